// Stand-in for Material3's SwitchTokens: the track outline width in dp.
package j0;

public final class l_2 {
    public static final float a = 2f;

    private l_2() {
    }
}
