/*
 * Sets a graphics layer's scale and alpha from one stored flag, serving as the body of a
 * graphicsLayer block.
 */
package app.ui.settings;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleGraphicsLayerLambda implements Function1 {
    public final boolean scaled;

    public ScaleGraphicsLayerLambda(boolean scaled) {
        this.scaled = scaled;
    }

    // Shrinks and fades the layer while scaled is set.
    @Override
    public final Object invoke(Object v) {
        GraphicsLayerScope layer = (GraphicsLayerScope)v;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        boolean isScaled = this.scaled;
        // When scaled, both axes get 0.93 and alpha gets 0.9; otherwise both reset to 1, so the
        // layer draws unchanged.
        float scale = 0.93f;
        if(!isScaled) {
            scale = 1f;
        }

        // X and Y share one value, which keeps the aspect ratio.
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        float alpha = 0.9f;
        if(!isScaled) {
            alpha = 1f;
        }

        layer.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
