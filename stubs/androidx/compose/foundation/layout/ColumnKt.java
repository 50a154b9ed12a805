// Stand-in for Compose's ColumnKt: columnMeasurePolicy(Arrangement.Top, horizontalAlignment).
package androidx.compose.foundation.layout;

import androidx.compose.ui.HorizontalAlignment;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(HorizontalAlignment alignment, Object composer, int changed) {
        // Makes a new policy on every call and ignores composer, unlike Compose, which remembers
        // it.
        return new ColumnMeasurePolicy(alignment);
    }
}
