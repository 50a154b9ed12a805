/* Stand-in for Compose UI's IntRect (shrunk p1.i_2): a rectangle in whole pixels (nothing reads its sides). */
package p1;

public final class i_2 {
    public i_2(int left, int top, int right, int bottom) {
    }
}
