// Stand-in for Compose's background modifier element: a colour (or brush) in a shape.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundElement implements Modifier {
    public final long color;
    public final Brush brush;

    /**
     * The shape is not kept, unlike Compose, which draws in it.
     */
    public BackgroundElement(long color, Brush brush, Shape shape) {
        this.color = color;
        this.brush = brush;
    }

    /** The colour shown: the plain colour, or the brush's. */
    public long shownColor() {
        return brush != null ? brush.color() : color;
    }
}
