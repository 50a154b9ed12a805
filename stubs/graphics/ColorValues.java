// Stand-in for Compose's Color value functions (equals, hashCode, toString of the packed colour
// long) as the app calls them.
package graphics;

import androidx.compose.ui.graphics.Color;

public final class ColorValues {
    private ColorValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toText(long color) {
        // Hex here; Compose prints channels and colour space.
        return String.format("Color(0x%08X)", Color.argb(color));
    }
}
