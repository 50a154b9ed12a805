// Stand-in for Compose's GraphicsLayerModifierKt: Modifier.graphicsLayer(block).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new GraphicsLayerElement(block));
    }
}
