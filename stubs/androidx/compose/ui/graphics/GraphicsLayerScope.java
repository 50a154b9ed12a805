// Stand-in for Compose's GraphicsLayerScope: the scale and alpha setters a graphicsLayer block calls.
// The stand-in never runs the block (the views show no scale or alpha), so the setters keep nothing.
package androidx.compose.ui.graphics;

public final class GraphicsLayerScope {
    public void setScaleX(float scaleX) {
    }

    public void setScaleY(float scaleY) {
    }

    public void setAlpha(float alpha) {
    }
}
