// Stand-in for Compose's RowScope/ColumnScope weight: Modifier.weight(1f).
package W;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class S_2 {
    private S_2() {
    }

    public static w0.o_2 a() {
        return new LayoutWeightElement(1f);
    }
}
