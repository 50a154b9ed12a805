// Stand-in for Compose's ColumnMeasurePolicy: children one under another.
package W;

public final class t_2 implements S0.G_2 {
    public t_2(w0.e_2 alignment) {
    }
}
