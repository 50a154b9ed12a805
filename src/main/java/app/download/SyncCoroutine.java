/*
 * A suspend lambda that runs ApkInstaller.install for one url as a two-state machine over label.
 * Each start goes through create, which copies activity and url into a fresh instance, so every
 * launch begins at label 0.
 */
package app.download;

import com.cytenex.workoutremote.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The download UpdateActions starts: ApkInstaller downloads url and starts the install.
public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String url;
    public int label;

    public SyncCoroutine(MainActivity activity, String url, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncCoroutine(activity, url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the coroutine resumes after suspending, a failure from install arrives in result
        // and is rethrown here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label moves to 1 before the call. If install suspends and later resumes this method,
            // the branch is skipped and Unit is returned.
            label = 1;
            if (ApkInstaller.INSTANCE.install(activity, url, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
