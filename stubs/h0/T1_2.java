// Stand-in for Material3's LocalTypography.
package h0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class T1_2 {
    public static final ProvidableCompositionLocal<S1_2> a = new ProvidableCompositionLocal<>(S1_2::new);

    private T1_2() {
    }
}
