// Stand-in for Material3's Typography: the text styles the screens read.
package h0;

import O2.s7;
import androidx.compose.ui.text.TextStyle;

public final class S1_2 {
    /** headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium. */
    public final TextStyle e = style(24, i1.y_2.O);
    public final TextStyle h = style(22, i1.y_2.O);
    public final TextStyle i = style(16, i1.y_2.P);
    public final TextStyle k = style(16, i1.y_2.O);
    public final TextStyle l = style(14, i1.y_2.O);

    private static TextStyle style(float sp, i1.y_2 weight) {
        return new TextStyle(0L, s7.b(sp), weight, null, null, 0L, 0, 0L, 0);
    }
}
