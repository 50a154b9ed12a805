// Stand-in for Compose's Alignment.Horizontal (bias -1 start, 0 centre, 1 end).
package androidx.compose.ui;

public final class HorizontalAlignment {
    /**
     * The bias is dropped here, unlike Compose's BiasAlignment.Horizontal.
     */
    public HorizontalAlignment(float bias) {
    }
}
