// Stand-in for Material3's SwitchColors: thumb, track, border and icon colours by state.
package androidx.compose.material3;

public final class SwitchColors {
    public final long checkedTrack;
    public final long uncheckedTrack;

    /**
     * Only the two enabled track colours are kept; Material3 uses all sixteen.
     */
    public SwitchColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb,
            long disabledCheckedTrack, long disabledCheckedBorder, long disabledCheckedIcon,
            long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        this.checkedTrack = checkedTrack;
        this.uncheckedTrack = uncheckedTrack;
    }
}
