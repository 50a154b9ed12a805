/*
 * Keeps a composable's value across recompositions and saved-state restores. rememberSaveable
 * builds a holder once, and a SideEffect pushes each committed value and its inputs into the
 * holder and the registry. cannotSaveMessage builds the error text for a value the registry cannot
 * store.
 */
package app.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

public fun cannotSaveMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. " +
            "The default implementation only supports types which can be stored " +
            "inside the Bundle. Please consider implementing a custom Saver for this " +
            "class and pass it to rememberSaveable()."
}

@Composable
public fun <T> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // The composite key hash keys the value inside the saved state registry.
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // Restoring happens once, on first composition. A missing entry, or no registry at all,
        // falls back to init.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        // A saver that restores null also falls back to init.
        val finalValue = restored ?: init()
        SaveableHolder(saver, registry, key, finalValue, inputs)
    }

    // While inputs differ from the stored ones, init runs again on every composition until the
    // SideEffect stores the new inputs.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()

    // This runs only after a composition is applied, so the holder and registry see only committed
    // values.
    SideEffect {
        holder.update(saver, registry, key, value, inputs)
    }

    return value
}
