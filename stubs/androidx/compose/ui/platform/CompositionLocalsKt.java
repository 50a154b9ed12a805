// Stand-in for Compose's CompositionLocals: LocalFocusManager.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;

public final class CompositionLocalsKt {
    /**
     * Compose throws when nothing is provided; this makes a rootless owner.
     */
    public static final ProvidableCompositionLocal<FocusManager> LocalFocusManager = new ProvidableCompositionLocal<>(FocusOwnerImpl::new);

    private CompositionLocalsKt() {
    }
}
