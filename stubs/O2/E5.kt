// Stand-in for Compose's collectAsState(StateFlow): a remembered state that follows the flow
// while the caller stays composed.
package O2

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object E5 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(flow: StateFlow<T>, composer: Composer): k0.V_2<T> {
        composer.startReplaceGroup(-1439883919)
        var state = composer.rememberedValue()
        if (state === k0.l_2.a) {
            state = k0.d_2.H(flow.value, k0.P_2.N)
            composer.updateRememberedValue(state)
        }
        val holder = state as k0.V_2<T>
        val block: suspend CoroutineScope.() -> Unit = { flow.collect { holder.value = it } }
        k0.d_2.d(block as (Any?, Any?) -> Any?, flow, composer)
        composer.endReplaceGroup()
        return holder
    }
}
