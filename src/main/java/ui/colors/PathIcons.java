/*
 * The one static helper passes its three arguments straight to the ImageVector constructor,
 * unchecked, and builds a new vector on every call.
 */
package ui.colors;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Builds an icon from one SVG path within a square viewport of the given size.
 */
public final class PathIcons {
    private PathIcons() {
    }

    public static ImageVector build(String name, float viewport, String pathData) {
        return new ImageVector(name, viewport, pathData);
    }
}
