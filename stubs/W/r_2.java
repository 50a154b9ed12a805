// Stand-in for Compose's ColumnKt: columnMeasurePolicy(Arrangement.Top, horizontalAlignment).
package W;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(w0.e_2 alignment, Object composer, int changed) {
        return new t_2(alignment);
    }
}
