/* Stand-in for Compose UI's IntRect: a rectangle in whole pixels (nothing reads its sides). */
package androidx.compose.ui.unit;

public final class IntRect {
    /**
     * This stub drops all four sides, while Compose's IntRect keeps them as its left, top, right
     * and bottom properties.
     */
    public IntRect(int left, int top, int right, int bottom) {
    }
}
