/*
 * Replays a WorkoutScreen.LabeledActionButton call. The label, icon, three colors, enabled state,
 * click handler and modifier come from construction, and only the composer comes from invoke's
 * arguments. Because every field is final, a replay cannot reflect a later enabled state or color;
 * either needs a new instance.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures one LabeledActionButton call.
 */
public final class LabeledActionButtonLambda implements Function2 {
    public final String label;
    public final ImageVector icon;
    /**
     * The three colors are kept as raw long values and passed to the call exactly as stored, so no
     * color object is built or converted here.
     */
    public final long color;
    public final long containerColor;
    public final long borderColor;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedBits;

    public LabeledActionButtonLambda(String label, ImageVector icon, long color, long containerColor, long borderColor, boolean enabled,
            Function0 onClick, Modifier modifier, int changedBits) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The cast throws ClassCastException for any Composer that is not a ComposerImpl.
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.LabeledActionButton(this.label, this.icon, this.color, this.containerColor, this.borderColor, this.enabled,
                this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
