// Stand-in for Compose's background modifier element: a colour (or brush) in a shape.
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;

public final class BackgroundElement implements w0.o_2 {
    public final long color;
    public final D0.q_2 brush;

    public BackgroundElement(long color, D0.q_2 brush, Shape shape) {
        this.color = color;
        this.brush = brush;
    }

    /** The colour shown: the plain colour, or the brush's. */
    public long shownColor() {
        return brush != null ? brush.color() : color;
    }
}
