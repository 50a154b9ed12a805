// Stand-in for Compose's GraphicsLayerScope: scale and alpha a graphicsLayer block sets.
package D0;

public final class N_2 {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;

    public void f(float scaleX) {
        this.scaleX = scaleX;
    }

    public void g(float scaleY) {
        this.scaleY = scaleY;
    }

    public void a(float alpha) {
        this.alpha = alpha;
    }
}
