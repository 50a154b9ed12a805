// Stand-in for Material3's ColorSchemeKt: LocalColorScheme and the colour of a token:
// 11 onPrimary, 18 onSurface, 24 outline, 35 surface, 39 surfaceContainerHighest.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = new ProvidableCompositionLocal<>(ColorScheme::new);

    private ColorSchemeKt() {
    }

    public static long fromToken(int token, Composer composer) {
        ColorScheme scheme = composer.consume(LocalColorScheme);
        switch (token) {
            case 11:
                return scheme.onPrimary;
            case 18:
                return scheme.onSurface;
            case 24:
                return scheme.outline;
            case 35:
                return scheme.surface;
            case 39:
                return scheme.surfaceContainerHighest;
            // Every other token gives primary here; Material3 maps each token to its own role.
            default:
                return scheme.primary;
        }
    }
}
