// Stand-in for Compose's BiasAlignment (2D) and its one-axis parts HorizontalAlignment and
// VerticalAlignment: bias -1 start/top, 0 centre, 1 end/bottom.
package androidx.compose.ui;

public final class BiasAlignment {
    /**
     * The biases are dropped here; Compose keeps them to place content.
     */
    public BiasAlignment(float horizontal, float vertical) {
    }
}
