// Stand-in for Compose's Modifier.windowInsetsPadding: the activity's content view already sits
// inside the system bars, so the padding adds nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier;
    }
}
