// Stand-in for Compose's SizeKt: fillMaxWidth, fillMaxSize, size, height and width (dp).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(1, 1f);
    public static final FillElement b = new FillElement(2, 1f);

    private c_2() {
    }

    /** Modifier.height(height). */
    public static w0.o_2 b(float height) {
        return new SizeElement(Float.NaN, height);
    }

    /** size(size). */
    public static w0.o_2 f(w0.o_2 modifier, float size) {
        return modifier.e(new SizeElement(size, size));
    }

    /** Modifier.width(width). */
    public static w0.o_2 i(float width) {
        return new SizeElement(width, Float.NaN);
    }
}
