package app.download;

import k0.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 to 3 and default build the dismiss, close, cancel and later buttons, each with a
 * StateSetter handler of index 9 to 12.
 */
public final class ScreenContent implements Function2 {
    public final int index;
    public final V_2 state;

    public ScreenContent(V_2 mutableState, int index) {
        this.index = index;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-69056973);
                    // The handler is built once, when nothing is cached, and keeps the state it
                    // captured then. A different state passed to a later instance is not picked
                    // up.
                    Object remembered = composer.G();
                    if (remembered == k0.l_2.a) {
                        remembered = new StateSetter(this.state, 9);
                        composer.Y(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    h0.V_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent2, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Each case opens its group with its own key and closes it with p(false)
                    // before the button call.
                    composer.Q(-69021834);
                    Object remembered = composer.G();
                    if (remembered == k0.l_2.a) {
                        remembered = new StateSetter(this.state, 10);
                        composer.Y(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    h0.V_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent3, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1719592364);
                    Object remembered = composer.G();
                    if (remembered == k0.l_2.a) {
                        remembered = new StateSetter(this.state, 11);
                        composer.Y(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    h0.V_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent5, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1719568453);
                    Object remembered = composer.G();
                    if (remembered == k0.l_2.a) {
                        remembered = new StateSetter(this.state, 12);
                        composer.Y(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    h0.V_2.g(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent1, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
