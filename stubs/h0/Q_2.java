// Stand-in for Material3's Icon: an icon node named by its description (else the vector's name).
package h0;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import compose.Node;

public final class Q_2 {
    private Q_2() {
    }

    public static void a(J0.f_2 icon, String contentDescription, w0.o_2 modifier, long tint, Composer composer,
            int changed, int defaults) {
        Node node = LayoutNodes.leaf(composer, Node.ICON, null, modifier);
        node.label = contentDescription != null ? contentDescription : icon.name;
        node.color = tint;
    }
}
