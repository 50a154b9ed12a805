// Stand-in for Compose's androidx.compose.ui.graphics.Color. A colour is a long with the ARGB int
// in its high word (the form the palette longs use); v boxes one for lists of colours.
package androidx.compose.ui.graphics;

public final class Color {
    /** Black, White and Transparent. */
    public static final long Black = pack(0xFF000000);
    public static final long White = pack(0xFFFFFFFF);
    public static final long Transparent = 0L;

    public final long value;

    public Color(long color) {
        this.value = color;
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255f;
    }

    /** copy(alpha = alpha). */
    public static long copy(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((argb(color) & 0xFFFFFF) | (a << 24));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
