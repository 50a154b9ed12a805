/*
 * Stores a text, a color and a changed-bits word so showCaption can be called again with just a
 * composer. invoke forces bit 0 of the stored word on before updateChangedFlags.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderTextLambda implements Function2 {
    public final String text;
    public final long color;
    public final int changedBits;

    /**
     * The constructor takes changedBits, color, text, which is the reverse of the field order.
     */
    public HeaderTextLambda(int changedBits, long color, String text) {
        this.text = text;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        ComposerImpl composer = (ComposerImpl) composable;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SettingsScreens.showCaption(this.text, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
