/*
 * Stand-in for Compose runtime's collectAsState internals as the decompiled callers build them:
 * CollectAsStateProducer collects the flow into the state (in context unless it is empty) and
 * ProduceStateEffect is the LaunchedEffect block of produceState (run the producer on the state).
 * The trailing constructor argument is the unused completion of a suspend lambda.
 */
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CollectAsStateProducer(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Continuation<Unit>): Any? {
        val target = state as MutableState<Any?>
        val block: suspend () -> Unit = {
            if (context == EmptyCoroutineContext) {
                flow.collect { target.value = it }
            } else {
                withContext(context) { flow.collect { target.value = it } }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class ProduceStateEffect(
    private val producer: Function2<Any?, Continuation<Unit>, Any?>,
    private val state: SnapshotMutableStateImpl<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Gives the producer the bare state; Compose wraps it in a ProduceStateScope with the effect's
     * coroutine context and awaitDispose.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        producer.invoke(state, continuation)
}
