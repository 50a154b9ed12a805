// Stand-in for Compose's androidx.compose.ui.graphics.Shape: a rectangle with rounded corners
// (radius in dp), or a circle.
package androidx.compose.ui.graphics;

public class Shape {
    /**
     * The arguments are dropped here; Compose's Shape is an interface.
     */
    public Shape(float cornerDp, boolean circle) {
    }
}
