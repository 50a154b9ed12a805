// Stand-in for Compose's BorderKt: Modifier.border(width dp, colour, shape).
package androidx.compose.foundation;

import androidx.compose.foundation.BorderElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BorderKt {
    private BorderKt() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }
}
