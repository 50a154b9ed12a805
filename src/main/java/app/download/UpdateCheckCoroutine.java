/*
 * Coroutine body that hands one stored UpdateInfo to a callback. Calling invoke copies the
 * callback and info into a fresh instance and runs its body at once with Unit, because the body
 * has no suspension point.
 */
package app.download;

import com.cytenex.workoutremote.data.UpdateInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInfo updateInfo;
    public final Function1 callback;

    public UpdateCheckCoroutine(Function1 callback, UpdateInfo updateInfo, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.updateInfo = updateInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create builds a new instance for each run, so this object's final fields act only as a
        // template.
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCheckCoroutine(this.callback, this.updateInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the callback runs, so the callback is reached only on
        // success and always gets the stored info.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.updateInfo);
        return Unit.INSTANCE;
    }
}
