// Stand-in for Compose's Arrangement.Horizontal (and the vertical one the screens name the same).
package W;

public interface d_2 {
    /** 0 start, 1 centre, 2 space between. */
    int kind();

    /** Space between children in dp. */
    float spacing();
}
