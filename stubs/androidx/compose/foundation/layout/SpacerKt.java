// Stand-in for Compose's SpacerKt: Spacer(modifier), an empty node that takes its size.
package androidx.compose.foundation.layout;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.Node;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        LayoutNodes.leaf(composer, Node.BOX, null, modifier);
    }
}
