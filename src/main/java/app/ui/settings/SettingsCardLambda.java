package app.ui.settings;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures one iconButton call, with shape and modifier, so it can be repeated with only a new
 * composer.
 */
public final class SettingsCardLambda implements Function2 {
    public final J0.f_2 label;
    public final long color;
    public final Function0 onClick;
    public final w0.o_2 modifier;
    public final D0.q_2 shape;
    public final int changedBits;

    public SettingsCardLambda(J0.f_2 label, long color, Function0 onClick, w0.o_2 modifier, D0.q_2 shape, int changedBits) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        k0.p_2 composer = (k0.p_2) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = k0.d_2.S(this.changedBits | 1);
        ComponentsKt.iconButton(this.label, this.color, this.onClick, this.modifier, this.shape, composer, flags);
        return Unit.INSTANCE;
    }
}
