/*
 * Stand-in for Compose runtime's collectAsState internals as the decompiled callers build them:
 * J0_2 is the producer (collect the flow into the state, in context unless it is empty) and G0_2
 * the LaunchedEffect block of produceState (run the producer on the state). The trailing
 * constructor argument is the unused completion of a suspend lambda.
 */
package k0

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class J0_2(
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

class G0_2(
    private val producer: Function2<Any?, Continuation<Unit>, Any?>,
    private val state: V_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        producer.invoke(state, continuation)
}
