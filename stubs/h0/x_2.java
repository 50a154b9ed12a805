// Stand-in for Material3's ColorSchemeKt: LocalColorScheme (a) and the colour of a token (c):
// 11 onPrimary, 18 onSurface, 24 outline, 35 surface, 39 surfaceContainerHighest.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class x_2 {
    public static final ProvidableCompositionLocal<v> a = new ProvidableCompositionLocal<>(v::new);

    private x_2() {
    }

    public static long c(int token, Composer composer) {
        v scheme = composer.consume(a);
        switch (token) {
            case 11:
                return scheme.onPrimary;
            case 18:
                return scheme.onSurface;
            case 24:
                return scheme.outline;
            case 35:
                return scheme.p;
            case 39:
                return scheme.surfaceContainerHighest;
            default:
                return scheme.primary;
        }
    }
}
