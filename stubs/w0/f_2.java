// Stand-in for Compose's Alignment.Vertical (bias -1 top, 0 centre, 1 bottom).
package w0;

public final class f_2 {
    public f_2(float bias) {
    }
}
