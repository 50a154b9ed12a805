// Stand-in for Compose's RowScope/ColumnScope weight: Modifier.weight(1f).
package androidx.compose.foundation.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class LayoutWeightKt {
    private LayoutWeightKt() {
    }

    public static Modifier weight() {
        // Always weight 1 and no receiver chain, unlike Compose.
        return new LayoutWeightElement(1f);
    }
}
