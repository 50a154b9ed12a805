// Stand-in for Compose's ColumnMeasurePolicy: children one under another.
package androidx.compose.foundation.layout;

import androidx.compose.ui.HorizontalAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    /**
     * The alignment is dropped; Compose aligns by it.
     */
    public ColumnMeasurePolicy(HorizontalAlignment alignment) {
    }
}
