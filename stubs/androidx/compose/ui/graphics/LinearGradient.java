// Stand-in for Compose's LinearGradient brush: colours (boxed Color) from start to end offsets.
package androidx.compose.ui.graphics;

import java.util.List;

public final class LinearGradient extends Brush {
    public final List colors;

    /**
     * start, end and tileMode are dropped here; Compose draws with them.
     */
    public LinearGradient(List colors, long start, long end, int tileMode) {
        this.colors = colors;
    }

    @Override
    public long color() {
        return colors.isEmpty() ? Color.Transparent : ((Color) colors.get(0)).value;
    }
}
