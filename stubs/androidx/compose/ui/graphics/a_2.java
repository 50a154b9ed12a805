// Stand-in for Compose's GraphicsLayerModifierKt: Modifier.graphicsLayer(block).
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static w0.o_2 a(w0.o_2 modifier, Function1 block) {
        return modifier.e(new GraphicsLayerElement(block));
    }
}
