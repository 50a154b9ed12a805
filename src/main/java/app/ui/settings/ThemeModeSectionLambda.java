/*
 * Re-runs SettingsScreens.showThemeModeSection with the stored mode, colors and change handler. It
 * casts invoke's first argument to ComposerImpl, which throws for any other Composer, and derives
 * the flags from changedBits alone. The section always shows the mode stored at construction.
 * onModeChange is handed on as given, so a selection is reported to whoever built the instance.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.ThemeMode;
import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.colors.AppColors;

/** Captures one showThemeModeSection call so it can be repeated with only a new composer. */
public final class ThemeModeSectionLambda implements Function2 {
    public final ThemeMode mode;
    public final AppColors colors;
    public final Function1 onModeChange;
    public final int changedBits;

    public ThemeModeSectionLambda(ThemeMode mode, AppColors colors, Function1 onModeChange, int changedBits) {
        this.mode = mode;
        this.colors = colors;
        this.onModeChange = onModeChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        SettingsScreens.showThemeModeSection(this.mode, this.colors, this.onModeChange, (ComposerImpl) composable, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
