// Stand-in for Compose's OffsetElement: moves the node by x, y dp.
package androidx.compose.foundation.layout;

public final class OffsetElement implements w0.o_2 {
    public OffsetElement(float x, float y) {
    }
}
