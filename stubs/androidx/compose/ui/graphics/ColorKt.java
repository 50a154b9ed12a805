// Stand-in for Compose's Color.compositeOver.
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    /** fg drawn over bg, as one opaque-where-bg-is colour. */
    public static long compositeOver(long fg, long bg) {
        float fa = Color.alpha(fg), ba = Color.alpha(bg);
        float a = fa + ba * (1 - fa);
        if (a == 0f) {
            return Color.Transparent;
        }
        int f = Color.argb(fg), b = Color.argb(bg);
        int out = Math.round(a * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = (((f >> shift) & 255) * fa + ((b >> shift) & 255) * ba * (1 - fa)) / a;
            out |= Math.round(c) << shift;
        }
        return Color.pack(out);
    }
}
