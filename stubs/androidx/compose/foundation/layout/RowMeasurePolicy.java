// Stand-in for Compose's RowMeasurePolicy: children side by side.
package androidx.compose.foundation.layout;

import androidx.compose.ui.VerticalAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy implements MeasurePolicy {
    /**
     * Both arguments are dropped; Compose lays out children by them.
     */
    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
    }
}
