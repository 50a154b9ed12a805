/*
 * Replays WorkoutScreen.PulseIndicator with the color stored at construction and the composer
 * handed to invoke, and returns Unit. The color is a final long, so a different pulse color needs
 * a new instance. The flags passed depend only on changedBits.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures one PulseIndicator call with its packed color.
 */
public final class PulseIndicatorLambda implements Function2 {
    public final long color;
    public final int changedBits;

    public PulseIndicatorLambda(long color, int changedBits) {
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.PulseIndicator(this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
