// Stand-in for Compose's BoxKt: an empty Box(modifier) and the box measure policy.
package androidx.compose.foundation.layout;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import compose.Node;

public final class BoxKt {
    private BoxKt() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        LayoutNodes.leaf(composer, Node.SHAPE, maybeCachedBoxMeasurePolicy(Alignment.TopStart, false), modifier);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        // A new policy on every call; Compose reuses cached ones for the default alignment.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
