// Stand-in for Compose's LayoutWeightElement: the node takes a weighted share of its row or column.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements w0.o_2 {
    public LayoutWeightElement(float weight) {
    }
}
