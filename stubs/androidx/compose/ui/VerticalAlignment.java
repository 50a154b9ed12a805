// Stand-in for Compose's Alignment.Vertical (bias -1 top, 0 centre, 1 bottom).
package androidx.compose.ui;

public final class VerticalAlignment {
    /**
     * The bias is dropped here, unlike Compose's BiasAlignment.Vertical.
     */
    public VerticalAlignment(float bias) {
    }
}
