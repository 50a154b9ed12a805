// Stand-in for Compose's RowMeasurePolicy: children side by side.
package W;

import androidx.compose.ui.layout.MeasurePolicy;

public final class Q_2 implements MeasurePolicy {
    public Q_2(d_2 arrangement, w0.f_2 alignment) {
    }
}
