// Stand-in for Material3's SwitchTokens: the track outline width in dp.
package androidx.compose.material3.tokens;

public final class SwitchTokens {
    public static final float TrackOutlineWidth = 2f;

    private SwitchTokens() {
    }
}
