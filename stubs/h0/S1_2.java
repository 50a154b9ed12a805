// Stand-in for Material3's Typography: the text styles the screens read.
package h0;

import O2.s7;

public final class S1_2 {
    /** headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium. */
    public final d1.H_2 e = style(24, i1.y_2.O);
    public final d1.H_2 h = style(22, i1.y_2.O);
    public final d1.H_2 i = style(16, i1.y_2.P);
    public final d1.H_2 k = style(16, i1.y_2.O);
    public final d1.H_2 l = style(14, i1.y_2.O);

    private static d1.H_2 style(float sp, i1.y_2 weight) {
        return new d1.H_2(0L, s7.b(sp), weight, null, null, 0L, 0, 0L, 0);
    }
}
