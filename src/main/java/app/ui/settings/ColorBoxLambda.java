package app.ui.settings;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the two packed colors for one auroraBackground call.
 */
public final class ColorBoxLambda implements Function2 {
    public final long color;
    public final long background;
    public final int changedBits;

    public ColorBoxLambda(long color, long background, int changedBits) {
        this.color = color;
        this.background = background;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        k0.p_2 composerImpl = (k0.p_2) composer;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = k0.d_2.S(this.changedBits | 1);
        ComponentsKt.auroraBackground(this.color, this.background, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
