/*
 * Captures an icon, a tint, a click handler and a changed-bits word so actionIcon can be called
 * again with only a composer. invoke sets bit 0 of the stored word, passes it through
 * updateChangedFlags and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLabelLambda implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final Function0 onClick;
    public final int changedBits;

    public IconLabelLambda(ImageVector icon, long tint, Function0 onClick, int changedBits) {
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        ComposerImpl composer = (ComposerImpl) composable;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments go in the same order as the constructor's: icon, tint, onClick.
        ComponentsKt.actionIcon(this.icon, this.tint, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
