/*
 * Stand-in for Compose runtime-saveable: Saver/SaverScope/autoSaver, the SaveableStateRegistry
 * that a composition restores values from and saves them to, LocalSaveableStateRegistry, and the
 * SaveableHolder that rememberSaveable keeps (it registers its value with the registry while it
 * is remembered).
 */
package androidx.compose.runtime.saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RememberObserver
import java.io.Serializable

/**
 * Empty here, unlike Compose's SaverScope, which declares canBeSaved.
 */
interface SaverScope

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

/** Saves the value as it is (it must fit in a Bundle). */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = object : Saver<T, Any> {
    override fun SaverScope.save(value: T): Any? = value

    override fun restore(value: Any): T? = value as T
}

/** Values saved last time, by key, given back once each; providers give the values to save. */
class SaveableStateRegistry(restored: Map<String, List<Any?>>?) : SaverScope {
    private val restored = restored?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()
    private val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    interface Entry {
        fun unregister()
    }

    /**
     * Only Serializable passes here; Android's registry also takes Parcelable and other Bundle
     * types.
     */
    fun canBeSaved(value: Any): Boolean = value is Serializable

    fun consumeRestored(key: String): Any? {
        val list = restored[key] ?: return null
        val value = list.removeAt(0)
        if (list.isEmpty()) restored.remove(key)
        return value
    }

    fun registerProvider(key: String, valueProvider: () -> Any?): Entry {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        providers.getOrPut(key) { mutableListOf() }.add(valueProvider)
        return object : Entry {
            override fun unregister() {
                val list = providers[key] ?: return
                list.remove(valueProvider)
                if (list.isEmpty()) providers.remove(key)
            }
        }
    }

    /** The values to keep, by key: what is not yet consumed plus every provider's value now. */
    fun performSave(): Map<String, List<Any?>> {
        val out = restored.mapValues { it.value.toList() }.toMutableMap()
        for ((key, list) in providers) {
            // Unsaveable values are dropped silently here, where Compose throws; a lone null
            // stays, where Compose leaves the key out.
            val values = list.map { it() }.filter { it == null || canBeSaved(it) }
            if (values.isNotEmpty()) out[key] = values
        }
        return out
    }
}

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> = ProvidableCompositionLocal { null }

/** What rememberSaveable remembers: the value, its inputs, and its entry in the registry. */
class SaveableHolder<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) : RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    private fun register() {
        val registry = registry ?: return
        // Nothing checks canBeSaved on registering, where Compose's holder throws for a value it
        // cannot save.
        entry = registry.registerProvider(key) { with(saver) { registry.save(value) } }
    }

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (moved && entry != null) {
            entry?.unregister()
            this.registry = registry
            this.key = key
            register()
        } else {
            this.registry = registry
            this.key = key
        }
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }
}
