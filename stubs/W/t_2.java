// Stand-in for Compose's ColumnMeasurePolicy: children one under another.
package W;

import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 implements MeasurePolicy {
    public t_2(w0.e_2 alignment) {
    }
}
