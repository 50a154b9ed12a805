package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures one StatCard call.
 */
public final class StatCardLambda implements Function2 {
    public final J0.f_2 icon;
    public final String label;
    public final String value;
    public final w0.o_2 modifier;
    public final int changedBits;

    public StatCardLambda(J0.f_2 icon, String label, String value, w0.o_2 modifier, int changedBits) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.StatCard(this.icon, this.label, this.value, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
