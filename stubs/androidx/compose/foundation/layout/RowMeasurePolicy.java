// Stand-in for Compose's RowMeasurePolicy: children side by side.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.VerticalAlignment;

public final class RowMeasurePolicy implements MeasurePolicy {
    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
    }
}
