// Stand-in for Compose's TextUnitKt: n.sp as the packed TextUnit long (unit 1 in the high word,
// the float bits in the low word).
package O2;

public final class s7 {
    private s7() {
    }

    public static long b(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** The sp value of a packed TextUnit, or NaN when it is unspecified (0). */
    public static float value(long textUnit) {
        return textUnit == 0L ? Float.NaN : Float.intBitsToFloat((int) textUnit);
    }
}
