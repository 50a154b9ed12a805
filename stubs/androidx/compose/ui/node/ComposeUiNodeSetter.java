/* Stand-in for Compose UI's node property setter: sets one property of a compose.Node. */
package androidx.compose.ui.node;

import compose.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNodeSetter implements Function2<Node, Object, Unit> {
    private final int property;

    ComposeUiNodeSetter(int property) {
        this.property = property;
    }

    @Override
    public Unit invoke(Node node, Object value) {
        switch (property) {
            case 0:
                node.modifier = value;
                break;
            case 2:
                node.measurePolicy = value;
                break;
            // Compose stores both on the node; here they are dropped.
            default: // 1 locals, 3 the compound key hash: nothing reads them from a node
                break;
        }
        return Unit.INSTANCE;
    }
}
