// Stand-in for Compose's SizeElement: a fixed width and/or height in dp (NaN: not set).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeElement implements Modifier, compose.NodeProp {
    public final float width;
    public final float height;

    /**
     * Holds one width and one height, where Compose's keeps a min and a max of each.
     */
    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(compose.Node node) {
        if (!Float.isNaN(width)) {
            node.width = width;
        }
        if (!Float.isNaN(height)) {
            node.height = height;
        }
    }
}
