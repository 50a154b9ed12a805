// Stand-in for Compose's ImageVector: a named icon with its viewport size and SVG path data.
package androidx.compose.ui.graphics.vector;

public final class ImageVector {
    public final String name;

    public ImageVector(String name, float viewport, String pathData) {
        this.name = name;
    }
}
