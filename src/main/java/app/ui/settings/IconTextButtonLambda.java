/*
 * Holds the arguments of one WorkoutScreen.IconTextButton call in final fields and passes them
 * unchanged, with the composer given to invoke, on every invoke. Each replay therefore draws the
 * same icon, label, colors and modifier and uses the same click handler. invoke has the (composer,
 * changed) shape that a restart scope's updateScope takes, the same way AppTheme uses
 * SwitchingContentLambda, and it always returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.colors.AppColors;

/**
 * Captures one IconTextButton call so it can be repeated with only a new composer.
 */
public final class IconTextButtonLambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final AppColors colors;
    public final Modifier modifier;
    public final int changedBits;

    public IconTextButtonLambda(ImageVector icon, String label, Function0 onClick, AppColors colors, Modifier modifier, int changedBits) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.colors = colors;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The cast throws ClassCastException for any Composer that is not a ComposerImpl, so only
        // the runtime's own composer can be passed in.
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.IconTextButton(this.icon, this.label, this.onClick, this.colors, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
