// Stand-in for Material3's LocalTypography.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    public static final ProvidableCompositionLocal<Typography> LocalTypography = new ProvidableCompositionLocal<>(Typography::new);

    private TypographyKt() {
    }
}
