// Stand-in for Compose's BorderKt: Modifier.border(width dp, colour, shape).
package O2;

import androidx.compose.foundation.BorderElement;
import androidx.compose.ui.graphics.Shape;

public final class V4 {
    private V4() {
    }

    public static w0.o_2 a(w0.o_2 modifier, float width, long color, Shape shape) {
        return modifier.e(new BorderElement(width, color, shape));
    }
}
