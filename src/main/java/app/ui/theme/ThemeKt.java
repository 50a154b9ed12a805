/*
 * Picks a palette inside a restartable group and provides it through AppTheme.LocalAppColors only
 * while content composes, ending the provider right afterwards. When the group leaves a live
 * restart scope, that scope gets a SwitchingContentLambda holding changed, mode and content, so
 * recomposition can call AppTheme again by itself.
 */
package app.ui.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.model.ThemeMode;
import app.ui.settings.SwitchingContentLambda;

import kotlin.jvm.functions.Function2;

import ui.colors.AppTheme;

public abstract class ThemeKt {

    /**
     * Provides the dark palette for DARK, the light one for LIGHT, and for SYSTEM the one the
     * system's night mode picks, to everything content composes.
     */
    public static final void AppTheme(ThemeMode mode, Function2 content, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer.startRestartGroup(-1850420612);
        // && binds tighter than ||, so the system check is read only for SYSTEM; LIGHT and DARK
        // never query it.
        boolean dark = mode == ThemeMode.DARK || mode == ThemeMode.SYSTEM && DarkThemeKt.isSystemInDarkTheme(p);
        p.startProvider(AppTheme.LocalAppColors, dark ? AppTheme.darkColors : AppTheme.lightColors);
        content.invoke(p, 0);
        p.endProvider();
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingContentLambda(changed, 4, mode, content));
        }
    }
}
