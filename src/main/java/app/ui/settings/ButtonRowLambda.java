/*
 * Stores an icon and a changed-bits word so the same instructionHeader call can be made again
 * later with only a composer. invoke forces bit 0 of the stored word on, runs it through
 * updateChangedFlags and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    public final ImageVector icon;
    public final int changedBits;

    public ButtonRowLambda(ImageVector icon, int changedBits) {
        this.icon = icon;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        ComposerImpl composer = (ComposerImpl) composable;
        // The second invoke argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComponentsKt.instructionHeader(this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
