// Stand-in for Compose's CompositionLocals: LocalFocusManager (g).
package V0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusOwnerImpl;

public final class r0_2 {
    public static final ProvidableCompositionLocal<B0.h> g = new ProvidableCompositionLocal<>(FocusOwnerImpl::new);

    private r0_2() {
    }
}
