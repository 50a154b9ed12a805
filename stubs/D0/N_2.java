// Stand-in for Compose's GraphicsLayerScope: the scale and alpha setters a graphicsLayer block calls.
// The stand-in never runs the block (the views show no scale or alpha), so the setters keep nothing.
package D0;

public final class N_2 {
    public void f(float scaleX) {
    }

    public void g(float scaleY) {
    }

    public void a(float alpha) {
    }
}
