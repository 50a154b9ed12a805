package ui.colors;

/**
 * Builds an icon from one SVG path within a square viewport of the given size.
 */
public final class PathIcons {
    private PathIcons() {
    }

    public static J0.f_2 build(String name, float viewport, String pathData) {
        return new J0.f_2(name, viewport, pathData);
    }
}
