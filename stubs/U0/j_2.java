/* Stand-in for Compose UI's ComposeUiNode.Companion holder (shrunk U0.j_2); callers only touch f. */
package U0;

public final class j_2 {
    public static final j_2 f = new j_2();

    private j_2() {
    }
}
