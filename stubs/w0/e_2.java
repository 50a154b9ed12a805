// Stand-in for Compose's Alignment.Horizontal (bias -1 start, 0 centre, 1 end).
package w0;

public final class e_2 {
    public e_2(float bias) {
    }
}
