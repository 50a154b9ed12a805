// Stand-in for Compose's BackgroundKt and ClickableKt: background(colour or brush, shape) and
// clickable(...). The int last argument marks parameters left at their defaults.
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** background(brush, shape). */
    public static w0.o_2 a(w0.o_2 modifier, D0.q_2 brush, Shape shape) {
        return modifier.e(new BackgroundElement(D0.v.f, brush, shape));
    }

    /** background(color, shape). */
    public static w0.o_2 b(w0.o_2 modifier, long color, Shape shape) {
        return modifier.e(new BackgroundElement(color, null, shape));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick); the 4 bit of defaults leaves enabled at true. */
    public static w0.o_2 d(w0.o_2 modifier, V.k_2 interactionSource, Object indication, boolean enabled, Object role,
            Function0 onClick, int defaults) {
        return modifier.e(new ClickableElement(interactionSource, (defaults & 4) != 0 || enabled, onClick));
    }

    /** clickable(enabled, label, onClick); the 1 bit of defaults leaves enabled at true. */
    public static w0.o_2 e(w0.o_2 modifier, boolean enabled, Object label, Function0 onClick, int defaults) {
        return modifier.e(new ClickableElement(null, (defaults & 1) != 0 || enabled, onClick));
    }
}
