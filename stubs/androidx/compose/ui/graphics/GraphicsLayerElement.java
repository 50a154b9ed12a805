// Stand-in for Compose's graphicsLayer element: a block that sets scale and alpha on a layer (the
// views show neither, so the block is not run).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerElement implements Modifier {
    public GraphicsLayerElement(Function1 block) {
    }
}
