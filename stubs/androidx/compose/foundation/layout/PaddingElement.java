// Stand-in for Compose's PaddingElement: space in dp inside the node's edges.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingElement implements Modifier, compose.NodeProp {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(compose.Node node) {
        // start always goes left and end right; Compose swaps them in right-to-left layouts.
        node.paddingLeft += start;
        node.paddingTop += top;
        node.paddingRight += end;
        node.paddingBottom += bottom;
    }
}
