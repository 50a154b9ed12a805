/*
 * Stand-in for Compose runtime's mutableStateOf and collectAsState(StateFlow): the latter is a
 * remembered state that follows the flow while the caller stays composed.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * policy has no default here; Compose defaults it to structural equality.
 */
fun <T> mutableStateOf(value: T, policy: Any?): SnapshotMutableStateImpl<T> = SnapshotMutableStateImpl(value, policy)

@Suppress("UNCHECKED_CAST")
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): SnapshotMutableStateImpl<T> {
    composer.startReplaceGroup(-1439883919)
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf(flow.value, SnapshotMutationPolicy.Structural)
        composer.updateRememberedValue(state)
    }
    val holder = state as SnapshotMutableStateImpl<T>
    val block: suspend CoroutineScope.() -> Unit = { flow.collect { holder.value = it } }
    EffectsKt.LaunchedEffect(block as (Any?, Any?) -> Any?, flow, composer)
    composer.endReplaceGroup()
    return holder
}
