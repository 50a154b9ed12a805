// Stand-in for Compose's ImageVector: a named icon with its viewport size and SVG path data.
package J0;

public final class f_2 {
    public final String name;

    public f_2(String name, float viewport, String pathData) {
        this.name = name;
    }
}
