package app.download;

import com.cytenex.workoutremote.data.UpdateInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends E3.j_2 implements Function2 {
    public final UpdateInfo updateInfo;
    public final Function1 callback;

    public UpdateCheckCoroutine(Function1 function1, UpdateInfo updateInfo, Continuation continuation) {
        this.callback = function1;
        this.updateInfo = updateInfo;
        super(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) m((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new UpdateCheckCoroutine(this.callback, this.updateInfo, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.updateInfo);
        return Unit.INSTANCE;
    }
}
