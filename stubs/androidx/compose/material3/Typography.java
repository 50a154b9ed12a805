// Stand-in for Material3's Typography: the text styles the screens read.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Only five styles exist here; Material3 defines fifteen, from displayLarge to labelSmall.
 */
public final class Typography {
    /** headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium. */
    public final TextStyle headlineSmall = style(24, FontWeight.Normal);
    public final TextStyle titleLarge = style(22, FontWeight.Normal);
    public final TextStyle titleMedium = style(16, FontWeight.Medium);
    public final TextStyle bodyLarge = style(16, FontWeight.Normal);
    public final TextStyle bodyMedium = style(14, FontWeight.Normal);

    private static TextStyle style(float sp, FontWeight weight) {
        return new TextStyle(0L, TextUnitKt.getSp(sp), weight, null, null, 0L, 0, 0L, 0);
    }
}
