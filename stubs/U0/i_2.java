/*
 * Stand-in for Compose UI's ComposeUiNode companion (shrunk U0.i_2): b makes a layout node (a
 * compose.Node of kind BOX; its measure policy makes it a row or column), c/d/e/f set its
 * modifier, composition locals, measure policy and compound key hash.
 */
package U0;

import compose.Node;

public final class i_2 {
    public static final n_2 b = new n_2(Node.BOX);
    public static final h c = new h(0);
    public static final h d = new h(1);
    public static final h e = new h(2);
    public static final h f = new h(3);

    private i_2() {
    }
}
