/*
 * Stores a text, a selected flag, colors, a click handler and a changed-bits word so
 * showThemeOption can be called again with only a composer. invoke forces bit 0 of the stored word
 * on, passes it through updateChangedFlags and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.colors.AppColors;

public final class SwitchRowLambda implements Function2 {
    public final String text;
    public final boolean selected;
    public final AppColors colors;
    public final Function0 onClick;
    public final int changedBits;

    public SwitchRowLambda(String text, boolean selected, AppColors colors, Function0 onClick, int changedBits) {
        this.text = text;
        this.selected = selected;
        this.colors = colors;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        ComposerImpl composer = (ComposerImpl) composable;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments follow constructor order; the int passed to invoke is not read.
        SettingsScreens.showThemeOption(this.text, this.selected, this.colors, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
