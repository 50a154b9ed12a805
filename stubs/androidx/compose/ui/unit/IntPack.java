/*
 * Stand-in for Compose UI's IntSize/IntOffset packing (two ints in one long: first in the high
 * 32 bits, second in the low 32 bits), as PopupPositionTask's sizes and position carry them.
 */
package androidx.compose.ui.unit;

public final class IntPack {
    private IntPack() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    public static int first(long packed) {
        return (int) (packed >> 32);
    }

    public static int second(long packed) {
        return (int) packed;
    }
}
