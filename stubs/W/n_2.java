// Stand-in for Compose's BoxKt: an empty Box(modifier) and the box measure policy.
package W;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import compose.Node;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    private n_2() {
    }

    public static void a(w0.o_2 modifier, Composer composer, int changed) {
        LayoutNodes.leaf(composer, Node.SHAPE, e(w0.b_2.I, false), modifier);
    }

    public static MeasurePolicy e(w0.i_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
