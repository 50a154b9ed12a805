/*
 * Stand-in for Compose UI's node emission (ComposeNode / ReusableComposeNode): how a widget emits
 * a compose.Node through the composer. See compose.Node for the contract.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNodeConstructor;

public final class Nodes {
    private Nodes() {
    }

    /** Starts a reusable node group; makes the node while inserting, else returns the kept one. */
    public static Node begin(Composer composer, int kind) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(new LayoutNodeConstructor(kind));
        } else {
            composer.useNode();
        }
        Node node = (Node) ((ComposerImpl) composer).currentNode();
        node.kind = kind;
        return node;
    }

    /** Ends the node started by begin. */
    public static void end(Composer composer) {
        composer.endNode();
    }
}
