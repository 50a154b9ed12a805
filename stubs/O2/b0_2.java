// Stand-in for Compose's OffsetKt: Offset(x, y) packed as two float bit patterns in a long.
package O2;

public final class b0_2 {
    private b0_2() {
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
