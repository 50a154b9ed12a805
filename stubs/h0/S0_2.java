// Stand-in for Material3's progress indicators: circular (a) and linear with a progress (b),
// shown as a shape node whose label tells the progress.
package h0;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import compose.Node;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class S0_2 {
    private S0_2() {
    }

    public static void a(w0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        Node node = LayoutNodes.leaf(composer, Node.SHAPE, null, modifier);
        node.label = "progress";
        node.color = color;
    }

    public static void b(Function0 progress, w0.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        Node node = LayoutNodes.leaf(composer, Node.SHAPE, null, modifier);
        node.label = "progress " + Math.round(((Number) progress.invoke()).floatValue() * 100) + "%";
        node.color = color;
    }
}
