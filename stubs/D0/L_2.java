// Stand-in for Compose's graphics helpers: RectangleShape and Color.compositeOver.
package D0;

import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    public static final Shape a = new Shape(0f, false);

    private L_2() {
    }

    /** fg drawn over bg, as one opaque-where-bg-is colour. */
    public static long l(long fg, long bg) {
        float fa = v.alpha(fg), ba = v.alpha(bg);
        float a = fa + ba * (1 - fa);
        if (a == 0f) {
            return v.f;
        }
        int f = v.argb(fg), b = v.argb(bg);
        int out = Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = (((f >> shift) & 255) * fa + ((b >> shift) & 255) * ba * (1 - fa)) / a;
            out |= Math.round(c) << shift;
        }
        return v.pack(out);
    }
}
