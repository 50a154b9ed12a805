// Stand-in for Compose's OffsetElement: moves the node by x, y dp.
package androidx.compose.foundation.layout;

public final class OffsetElement implements w0.o_2 {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
