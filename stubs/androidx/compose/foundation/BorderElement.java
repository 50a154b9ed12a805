// Stand-in for Compose's border modifier element: a stroke of width dp in a colour and shape.
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;

public final class BorderElement implements w0.o_2 {
    public final float width;
    public final long color;
    public final Shape shape;

    public BorderElement(float width, long color, Shape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }
}
