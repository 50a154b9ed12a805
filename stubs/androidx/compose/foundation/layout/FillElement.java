// Stand-in for Compose's FillElement: fill the parent's width (direction 1), height (0) or both (2).
package androidx.compose.foundation.layout;

public final class FillElement implements w0.o_2 {
    public FillElement(int direction, float fraction) {
    }
}
