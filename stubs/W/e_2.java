// Stand-in for Compose's SpacerKt: Spacer(modifier), an empty node that takes its size.
package W;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import compose.Node;

public final class e_2 {
    private e_2() {
    }

    public static void a(Composer composer, w0.o_2 modifier) {
        LayoutNodes.leaf(composer, Node.BOX, null, modifier);
    }
}
