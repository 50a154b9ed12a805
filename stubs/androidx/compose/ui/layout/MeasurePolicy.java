// Stand-in for Compose's MeasurePolicy: how a layout node places its children. The stand-in's
// policies are RowMeasurePolicy, ColumnMeasurePolicy and BoxMeasurePolicy (foundation.layout).
package androidx.compose.ui.layout;

/**
 * Empty here; Compose's MeasurePolicy declares measure.
 */
public interface MeasurePolicy {
}
