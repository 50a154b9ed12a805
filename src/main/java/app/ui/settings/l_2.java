package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The rest adjust buttons' click: id 0 takes ten seconds off, id 1 adds ten.
 */
public final class l_2 implements Function0 {
    public final int id;
    public final Function1 onAdjustRest;

    public l_2(int id, Function1 onAdjustRest) {
        this.id = id;
        this.onAdjustRest = onAdjustRest;
    }

    @Override
    public final Object invoke() {
        this.onAdjustRest.invoke(this.id == 0 ? -10 : 10);
        return Unit.INSTANCE;
    }
}
