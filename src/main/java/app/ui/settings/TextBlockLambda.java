package app.ui.settings;

import app.settings.ui.ComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures one optionItem call, which takes two flag words.
 */
public final class TextBlockLambda implements Function2 {
    public final J0.f_2 label;
    public final String text;
    public final Function0 onClick;
    public final w0.o_2 modifier;
    public final List items;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits2;

    public TextBlockLambda(String text, J0.f_2 label, Function0 onClick, w0.o_2 modifier, List items, boolean enabled, int changedBits, int changedBits2) {
        this.label = label;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        k0.p_2 composer = (k0.p_2) composable;
        // Only the first word gets bit 0 forced on; changedBits2 is passed as stored. The incoming
        // int is ignored.
        int flags = k0.d_2.S(this.changedBits | 1);
        ComponentsKt.optionItem(this.text, this.label, this.onClick, this.modifier, this.items, this.enabled, composer, flags, this.changedBits2);
        return Unit.INSTANCE;
    }
}
