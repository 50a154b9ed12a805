// Stand-in for Compose's OffsetElement: moves the node by x, y dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class OffsetElement implements Modifier {
    /**
     * The offsets are dropped, unlike Compose.
     */
    public OffsetElement(float x, float y) {
    }
}
