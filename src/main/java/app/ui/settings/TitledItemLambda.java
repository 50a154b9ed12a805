/*
 * Re-runs SettingsScreens.showTitledItem with the icon, title, subtitle, colors and click handler
 * stored at construction. It casts invoke's first argument to ComposerImpl, which throws for any
 * other Composer. The flags come from changedBits alone, so repeated invokes pass identical
 * arguments and flags and draw the same item; the result is always Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.colors.AppColors;

/** Captures one showTitledItem call so it can be repeated with only a new composer. */
public final class TitledItemLambda implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final AppColors colors;
    public final Function0 onItemClick;
    public final int changedBits;

    public TitledItemLambda(ImageVector icon, String title, String subtitle, AppColors colors, Function0 onItemClick, int changedBits) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        SettingsScreens.showTitledItem(this.icon, this.title, this.subtitle, this.colors, this.onItemClick, (ComposerImpl) composable, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
