// Stand-in for Compose's WindowInsets.systemBars: a marker, since no padding is applied for it.
package androidx.compose.foundation.layout;

public final class WindowInsetsKt {
    private WindowInsetsKt() {
    }

    public static Object getSystemBars(Object composer) {
        return WindowInsetsKt.class;
    }
}
