// Stand-in for Compose's RowKt: rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package androidx.compose.foundation.layout;

import androidx.compose.ui.VerticalAlignment;

public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        // Makes a new policy on every call and ignores composer, unlike Compose, which remembers
        // it.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
