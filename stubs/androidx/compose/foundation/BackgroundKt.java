// Stand-in for Compose's Modifier.background(colour or brush, shape).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(brush, shape). */
    public static Modifier background(Modifier modifier, Brush brush, Shape shape) {
        return modifier.then(new BackgroundElement(Color.Transparent, brush, shape));
    }

    /** background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }
}
