// Stand-in for Compose's graphicsLayer element: a block that sets scale and alpha on a layer.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerElement implements w0.o_2 {
    public final Function1 block;

    public GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    /** Runs the block on a fresh layer and returns it. */
    public D0.N_2 layer() {
        D0.N_2 layer = new D0.N_2();
        block.invoke(layer);
        return layer;
    }
}
