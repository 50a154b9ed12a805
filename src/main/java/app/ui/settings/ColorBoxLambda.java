package app.ui.settings;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the two packed colors for one auroraBackground call.
 */
public final class ColorBoxLambda implements Function2 {
    public final long color1;
    public final long color2;
    public final int changedBits;

    public ColorBoxLambda(long color1, long color2, int changedBits) {
        this.color1 = color1;
        this.color2 = color2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        k0.p_2 composer = (k0.p_2) composerObj;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = k0.d_2.S(this.changedBits | 1);
        ComponentsKt.auroraBackground(this.color1, this.color2, composer, flags);
        return Unit.INSTANCE;
    }
}
