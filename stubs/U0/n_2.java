/* Stand-in for Compose UI's layout node factory (shrunk U0.n_2): makes a compose.Node of one kind. */
package U0;

import compose.Node;
import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Node> {
    private final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Node invoke() {
        return new Node(kind);
    }
}
