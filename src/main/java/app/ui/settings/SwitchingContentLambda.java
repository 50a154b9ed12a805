/*
 * One function class stands in for five different composable calls, chosen by id: 0 calls
 * ScannerPreview, 1 DisconnectButton, 2 StatusBadge, 3 showIcon and any other id AppTheme. first
 * and second are untyped and are cast inside each case, so their runtime types must match the
 * chosen call or invoke throws ClassCastException. Each case forces bit 0 of the stored word on
 * before updateChangedFlags.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.model.ThemeMode;
import app.settings.ui.ScannerScreens;
import app.settings.ui.SettingsScreens;
import app.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import preview.PreviewViewHolder;

import ui.colors.AppColors;

public final class SwitchingContentLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final int changedBits;

    /**
     * changedBits comes first in the constructor although it is declared last.
     */
    public SwitchingContentLambda(int changedBits, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object mod) {
        int which = this.id;
        ComposerImpl composer = (ComposerImpl) composable;
        switch(which) {
            // first must be a PreviewViewHolder and second a Function0.
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScannerScreens.ScannerPreview((PreviewViewHolder) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            // first must be AppColors and second a Function0.
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                WorkoutScreen.DisconnectButton((AppColors) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            // Here the order flips: first is a String and second is the AppColors.
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                WorkoutScreen.StatusBadge((String) this.first, (AppColors) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            // first must be an ImageVector and second AppColors.
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SettingsScreens.showIcon((ImageVector) this.first, (AppColors) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // first must be a ThemeMode and second a ComposableLambdaImpl.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                // AppTheme gets the mode and the wrapped content lambda with the same flags.
                ThemeKt.AppTheme((ThemeMode) this.first, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
