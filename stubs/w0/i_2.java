// Stand-in for Compose's BiasAlignment (2D) and its one-axis parts e_2 (horizontal) and f_2
// (vertical): bias -1 start/top, 0 centre, 1 end/bottom.
package w0;

public final class i_2 {
    public i_2(float horizontal, float vertical) {
    }
}
