// Stand-in for Compose's RowMeasurePolicy: children side by side.
package W;

public final class Q_2 implements S0.G_2 {
    public Q_2(d_2 arrangement, w0.f_2 alignment) {
    }
}
