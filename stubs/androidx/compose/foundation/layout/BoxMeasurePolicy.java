// Stand-in for Compose's BoxMeasurePolicy: children stacked, placed by the alignment.
package androidx.compose.foundation.layout;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxMeasurePolicy implements MeasurePolicy {
    /**
     * Both arguments are dropped; Compose places children by them.
     */
    public BoxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
    }
}
