// Stand-in for Compose's MeasurePolicy: how a layout node places its children. The stand-in's
// policies are W.Q_2 (row), W.t_2 (column) and androidx.compose.foundation.layout.BoxMeasurePolicy.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
