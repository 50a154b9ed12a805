/*
 * Stores an icon, title, subtitle, checked state, change handler, colors and a changed-bits word.
 * invoke forces bit 0 of that word on, runs it through updateChangedFlags, forwards the rest to
 * showSwitch in constructor order and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.colors.AppColors;

/**
 * Captures one showSwitch call so it can be repeated with only a new composer.
 */
public final class ToggleRowLambda implements Function2 {
    public final ImageVector icon;
    public final boolean checked;
    public final AppColors colors;
    public final Function1 onCheckedChange;
    public final String subtitle;
    public final String title;
    public final int changedBits;

    /**
     * title precedes subtitle here and in the showSwitch call, while the fields list subtitle
     * first, so keep the call matched to the constructor.
     */
    public ToggleRowLambda(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, AppColors colors, int changedBits) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // Only the stored word drives the flags; the int argument to invoke is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SettingsScreens.showSwitch(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
