// Stand-in for Compose's border modifier element: a stroke of width dp in a colour and shape.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BorderElement implements Modifier {
    /**
     * All three arguments are dropped; Compose draws the stroke from them.
     */
    public BorderElement(float width, long color, Shape shape) {
    }
}
