// Stand-in for Compose's WindowInsets: systemBars (a) and Modifier.windowInsetsPadding (b). The
// activity's content view already sits inside the system bars, so the padding adds nothing.
package O2;

public final class Y4 {
    private Y4() {
    }

    public static Object a(Object composer) {
        return Y4.class;
    }

    public static w0.o_2 b(w0.o_2 modifier, Object insets) {
        return modifier;
    }
}
