// Stand-in for Compose's PaddingKt and OffsetKt (dp values; the int last argument marks defaults).
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    /** offset(x, y). */
    public static w0.o_2 d(w0.o_2 modifier, float x, float y) {
        return modifier.e(new OffsetElement(x, y));
    }

    /** padding(all). */
    public static w0.o_2 f(w0.o_2 modifier, float all) {
        return modifier.e(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static w0.o_2 g(w0.o_2 modifier, float horizontal, float vertical) {
        return modifier.e(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal = 0, vertical = 0) with defaults. */
    public static w0.o_2 h(w0.o_2 modifier, float horizontal, float vertical, int defaults) {
        return g(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static w0.o_2 i(w0.o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.e(new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }
}
