/*
 * Holds everything one iconButton call needs so the call can be repeated with only a composer:
 * icon, tint, click handler, modifier, background brush and a changed-bits word. invoke forces bit
 * 0 on the stored word before updateChangedFlags and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsCardLambda implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Brush background;
    public final int changedBits;

    public SettingsCardLambda(ImageVector icon, long tint, Function0 onClick, Modifier modifier, Brush background, int changedBits) {
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.modifier = modifier;
        this.background = background;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        // composable must be a ComposerImpl or the cast throws; the second argument is ignored.
        ComposerImpl composer = (ComposerImpl) composable;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments are passed in constructor order.
        ComponentsKt.iconButton(this.icon, this.tint, this.onClick, this.modifier, this.background, composer, flags);
        return Unit.INSTANCE;
    }
}
