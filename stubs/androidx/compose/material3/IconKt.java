// Stand-in for Material3's Icon: an icon node named by its description (else the vector's name).
package androidx.compose.material3;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import compose.Node;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // Material3 paints the tinted vector; here only the label and tint are kept.
        Node node = LayoutNodes.leaf(composer, Node.ICON, null, modifier);
        node.label = contentDescription != null ? contentDescription : icon.name;
        node.color = tint;
    }
}
