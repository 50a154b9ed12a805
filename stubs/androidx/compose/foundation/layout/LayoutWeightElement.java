// Stand-in for Compose's LayoutWeightElement: the node takes a weighted share of its row or column.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LayoutWeightElement implements Modifier {
    /**
     * The weight is dropped; Compose shares space by it.
     */
    public LayoutWeightElement(float weight) {
    }
}
