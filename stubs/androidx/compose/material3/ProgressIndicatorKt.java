// Stand-in for Material3's progress indicators: circular and linear with a progress,
// shown as a shape node whose label tells the progress.
package androidx.compose.material3;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.Node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        Node node = LayoutNodes.leaf(composer, Node.SHAPE, null, modifier);
        node.label = "progress";
        node.color = color;
    }

    public static void LinearProgressIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        Node node = LayoutNodes.leaf(composer, Node.SHAPE, null, modifier);
        // Progress is read once per composition; Material3 reads the lambda while drawing, so its
        // changes need no recomposition there.
        node.label = "progress " + Math.round(((Number) progress.invoke()).floatValue() * 100) + "%";
        node.color = color;
    }
}
