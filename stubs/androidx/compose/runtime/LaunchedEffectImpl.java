/* Stand-in for Compose runtime's LaunchedEffectImpl: the coroutine of one LaunchedEffect. */
package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

final class LaunchedEffectImpl implements RememberObserver {
    private final compose.Composition composition;
    private final Function2 block;
    private Job job;

    LaunchedEffectImpl(compose.Composition composition, Function2 block) {
        this.composition = composition;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        // A job still running is launched over here, where Compose cancels it first.
        job = BuildersKt.launch(composition.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
