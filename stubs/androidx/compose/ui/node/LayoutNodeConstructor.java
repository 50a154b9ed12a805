/* Stand-in for Compose UI's layout node factory: makes a compose.Node of one kind. */
package androidx.compose.ui.node;

import compose.Node;

import kotlin.jvm.functions.Function0;

public final class LayoutNodeConstructor implements Function0<Node> {
    private final int kind;

    public LayoutNodeConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Node invoke() {
        return new Node(kind);
    }
}
