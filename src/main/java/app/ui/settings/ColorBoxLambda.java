/*
 * Keeps two color values and a changed-bits word so auroraBackground can be called again with just
 * a composer. invoke sets bit 0 of the stored word, passes it through updateChangedFlags and hands
 * the colors over in stored order.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBoxLambda implements Function2 {
    public final long color1;
    public final long color2;
    public final int changedBits;

    public ColorBoxLambda(long color1, long color2, int changedBits) {
        this.color1 = color1;
        this.color2 = color2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // color1 goes first and color2 second, so swapping the fields swaps the call's arguments.
        ComponentsKt.auroraBackground(this.color1, this.color2, composer, flags);
        return Unit.INSTANCE;
    }
}
