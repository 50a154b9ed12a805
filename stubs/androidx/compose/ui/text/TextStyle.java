// Stand-in for Compose's TextStyle: the attributes Text reads when its own arguments leave them
// unset (colour 0, font size 0).
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontWeight;

public final class TextStyle {
    public final long color;
    public final long fontSize;

    /**
     * Keeps only colour and size; Compose keeps every attribute.
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
