// Stand-in for Compose's FillElement: fill the parent's width (direction 1), height (0) or both (2).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier {
    /**
     * Both arguments are dropped, unlike Compose.
     */
    public FillElement(int direction, float fraction) {
    }
}
