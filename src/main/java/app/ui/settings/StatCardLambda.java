/*
 * Replays WorkoutScreen.StatCard with the icon, label, value text and modifier stored at
 * construction, plus the composer invoke receives. The value arrives as a ready-made string, so a
 * card that shows a new number needs a new instance. The flags passed depend only on changedBits.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures one StatCard call.
 */
public final class StatCardLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int changedBits;

    public StatCardLambda(ImageVector icon, String label, String value, Modifier modifier, int changedBits) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The cast throws ClassCastException for any Composer that is not a ComposerImpl.
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.StatCard(this.icon, this.label, this.value, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
