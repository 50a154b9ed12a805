// Stand-in for Compose's Layout(...) emission as the widgets of this stand-in use it: a node of a
// kind (compose.Node) with a measure policy and modifier, its children composed between begin
// and compose.Nodes.end.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.Node;
import compose.Nodes;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static Node begin(Composer composer, int kind, Object policy, Modifier modifier) {
        Node node = Nodes.begin(composer, kind);
        node.measurePolicy = policy;
        node.modifier = modifier == null ? Modifier.Companion : modifier;
        return node;
    }

    /** A node with no children. */
    public static Node leaf(Composer composer, int kind, Object policy, Modifier modifier) {
        Node node = begin(composer, kind, policy, modifier);
        Nodes.end(composer);
        return node;
    }
}
