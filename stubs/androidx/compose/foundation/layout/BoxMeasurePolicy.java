// Stand-in for Compose's BoxMeasurePolicy: children stacked, placed by the alignment.
package androidx.compose.foundation.layout;

public final class BoxMeasurePolicy implements S0.G_2 {
    public BoxMeasurePolicy(w0.i_2 alignment, boolean propagateMinConstraints) {
    }
}
