// Stand-in for Compose's ColumnMeasurePolicy: children one under another.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.HorizontalAlignment;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    public ColumnMeasurePolicy(HorizontalAlignment alignment) {
    }
}
