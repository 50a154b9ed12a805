package ui.colors;

import graphics.ColorValues;

import helpers.CodeUtils;

/**
 * Immutable palette of seventeen colors, each held as a packed long. Adding a field means updating
 * the constructor, equals, hashCode and toString together.
 */
public final class AppColors {
    public final long background;
    public final long border;
    public final long chipBg;
    public final long chipFg;
    public final long danger;
    public final long dangerSoft;
    public final long onAccent;
    public final long scrimBlob;
    public final long success;
    public final long successSoft;
    public final long surface;
    public final long surfaceAlt;
    public final long textPrimary;
    public final long textSecondary;
    public final long warning;
    public final long accent;
    public final long accentSoft;

    /**
     * Parameter order differs from field declaration order and callers pass seventeen longs by
     * position. Swapping two parameters still compiles but silently exchanges colors, so keep this
     * order.
     */
    public AppColors(long background, long surface, long surfaceAlt, long border, long textPrimary, long textSecondary, long accent, long accentSoft, long onAccent, long success, long successSoft, long warning, long danger, long dangerSoft, long chipBg, long chipFg, long scrimBlob) {
        this.background = background;
        this.surface = surface;
        this.surfaceAlt = surfaceAlt;
        this.border = border;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.accent = accent;
        this.accentSoft = accentSoft;
        this.onAccent = onAccent;
        this.success = success;
        this.successSoft = successSoft;
        this.warning = warning;
        this.danger = danger;
        this.dangerSoft = dangerSoft;
        this.chipBg = chipBg;
        this.chipFg = chipFg;
        this.scrimBlob = scrimBlob;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppColors)) {
            return false;
        }
        AppColors appColors = (AppColors) obj;
        // Every field goes through ColorValues.equal rather than ==. Two palettes are equal only
        // when all seventeen colors match, which keeps equals consistent with hashCode below.
        return ColorValues.equal(this.background, appColors.background) && ColorValues.equal(this.surface, appColors.surface) && ColorValues.equal(this.surfaceAlt, appColors.surfaceAlt) && ColorValues.equal(this.border, appColors.border) && ColorValues.equal(this.textPrimary, appColors.textPrimary) && ColorValues.equal(this.textSecondary, appColors.textSecondary) && ColorValues.equal(this.accent, appColors.accent) && ColorValues.equal(this.accentSoft, appColors.accentSoft) && ColorValues.equal(this.onAccent, appColors.onAccent) && ColorValues.equal(this.success, appColors.success) && ColorValues.equal(this.successSoft, appColors.successSoft) && ColorValues.equal(this.warning, appColors.warning) && ColorValues.equal(this.danger, appColors.danger) && ColorValues.equal(this.dangerSoft, appColors.dangerSoft) && ColorValues.equal(this.chipBg, appColors.chipBg) && ColorValues.equal(this.chipFg, appColors.chipFg) && ColorValues.equal(this.scrimBlob, appColors.scrimBlob);
    }

    public final int hashCode() {
        long backgroundValue = this.background;
        int hashSeed = ColorValues.hashSeed;
        // Fields are folded in constructor order with multiplier 31. The chain starts from
        // background's hash times 31 and ends with scrimBlob added without a further step, so
        // moving a field changes every hash. Long.hashCode(v) is (int) (v ^ (v >>> 32)); for
        // example, 0x100000002L hashes to 3.
        return Long.hashCode(this.scrimBlob) + CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(Long.hashCode(backgroundValue) * 31, 31, this.surface), 31, this.surfaceAlt), 31, this.border), 31, this.textPrimary), 31, this.textSecondary), 31, this.accent), 31, this.accentSoft), 31, this.onAccent), 31, this.success), 31, this.successSoft), 31, this.warning), 31, this.danger), 31, this.dangerSoft), 31, this.chipBg), 31, this.chipFg);
    }

    /**
     * Every color is rendered through ColorValues.toText in constructor order, so the output lines
     * up with the constructor's arguments.
     */
    public final String toString() {
        long backgroundValue = this.background;
        String backgroundText = ColorValues.toText(backgroundValue);
        long surfaceValue = this.surface;
        String surfaceText = ColorValues.toText(surfaceValue);
        long surfaceAltValue = this.surfaceAlt;
        String surfaceAltText = ColorValues.toText(surfaceAltValue);
        long borderValue = this.border;
        String borderText = ColorValues.toText(borderValue);
        long textPrimaryValue = this.textPrimary;
        String textPrimaryText = ColorValues.toText(textPrimaryValue);
        long textSecondaryValue = this.textSecondary;
        String textSecondaryText = ColorValues.toText(textSecondaryValue);
        long accentValue = this.accent;
        String accentText = ColorValues.toText(accentValue);
        long accentSoftValue = this.accentSoft;
        String accentSoftText = ColorValues.toText(accentSoftValue);
        long onAccentValue = this.onAccent;
        String onAccentText = ColorValues.toText(onAccentValue);
        long successValue = this.success;
        String successText = ColorValues.toText(successValue);
        long successSoftValue = this.successSoft;
        String successSoftText = ColorValues.toText(successSoftValue);
        long warningValue = this.warning;
        String warningText = ColorValues.toText(warningValue);
        long dangerValue = this.danger;
        String dangerText = ColorValues.toText(dangerValue);
        long dangerSoftValue = this.dangerSoft;
        String dangerSoftText = ColorValues.toText(dangerSoftValue);
        long chipBgValue = this.chipBg;
        String chipBgText = ColorValues.toText(chipBgValue);
        long chipFgValue = this.chipFg;
        String chipFgText = ColorValues.toText(chipFgValue);
        long scrimBlobValue = this.scrimBlob;
        String scrimBlobText = ColorValues.toText(scrimBlobValue);
        StringBuilder sb = new StringBuilder();
        sb.append("AppColors(background=");
        sb.append(backgroundText);
        sb.append(", surface=");
        sb.append(surfaceText);
        sb.append(", surfaceAlt=");
        sb.append(surfaceAltText);
        sb.append(", border=");
        sb.append(borderText);
        sb.append(", textPrimary=");
        sb.append(textPrimaryText);
        sb.append(", textSecondary=");
        sb.append(textSecondaryText);
        sb.append(", accent=");
        sb.append(accentText);
        sb.append(", accentSoft=");
        sb.append(accentSoftText);
        sb.append(", onAccent=");
        sb.append(onAccentText);
        sb.append(", success=");
        sb.append(successText);
        sb.append(", successSoft=");
        sb.append(successSoftText);
        sb.append(", warning=");
        sb.append(warningText);
        sb.append(", danger=");
        sb.append(dangerText);
        sb.append(", dangerSoft=");
        sb.append(dangerSoftText);
        sb.append(", chipBg=");
        sb.append(chipBgText);
        sb.append(", chipFg=");
        sb.append(chipFgText);
        sb.append(", scrimBlob=");
        // The last value and the closing ")" are handed to finishString instead of being appended
        // here.
        return CodeUtils.finishString(sb, scrimBlobText, ")");
    }
}
