// Stand-in for Compose's androidx.compose.ui.graphics.Brush.
package androidx.compose.ui.graphics;

public abstract class Brush {
    /** A colour that stands for the brush where one plain colour is shown. */
    public abstract long color();
}
