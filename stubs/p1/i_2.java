/* Stand-in for Compose UI's IntRect (shrunk p1.i_2): a rectangle in whole pixels. */
package p1;

public final class i_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public i_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
