// Stand-in for Compose's RowKt: rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package W;

public final class O_2 {
    private O_2() {
    }

    public static Q_2 a(d_2 arrangement, w0.f_2 alignment, Object composer, int changed) {
        return new Q_2(arrangement, alignment);
    }
}
