/*
 * An immutable palette of seventeen long values with value semantics: equals, hashCode and
 * toString each go through every field, using the ColorValues helpers for comparison and text. The
 * constructor fixes the field order that the other three methods follow. Adding, removing or
 * renaming a field means updating the constructor, equals, hashCode and toString together, or
 * equal palettes could hash or print differently.
 */
package ui.colors;

import graphics.ColorValues;

import helpers.CodeUtils;

public final class AppColors {
    /**
     * Each field is set once in the constructor and never changes, so an instance can be shared
     * freely and used as a map key.
     */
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
     * Parameters run background, surface, surfaceAlt, border, textPrimary, textSecondary, accent,
     * accentSoft, onAccent, success, successSoft, warning, danger, dangerSoft, chipBg, chipFg,
     * scrimBlob, which differs from the field declaration order above. Every argument is a long,
     * so swapping two at a call site still compiles and silently produces a wrong palette.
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

    /**
     * Value equality over all seventeen fields: a different class or null fails the instanceof
     * check and returns false, and two palettes match only when ColorValues.equal holds for every
     * pair.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppColors)) {
            return false;
        }
        AppColors appColors = (AppColors) obj;
        // Fields are compared in constructor order and the chain stops at the first mismatch, so a
        // palette differing only in background is rejected after one call.
        return ColorValues.equal(this.background, appColors.background) && ColorValues.equal(this.surface, appColors.surface) && ColorValues.equal(this.surfaceAlt, appColors.surfaceAlt) && ColorValues.equal(this.border, appColors.border) && ColorValues.equal(this.textPrimary, appColors.textPrimary) && ColorValues.equal(this.textSecondary, appColors.textSecondary) && ColorValues.equal(this.accent, appColors.accent) && ColorValues.equal(this.accentSoft, appColors.accentSoft) && ColorValues.equal(this.onAccent, appColors.onAccent) && ColorValues.equal(this.success, appColors.success) && ColorValues.equal(this.successSoft, appColors.successSoft) && ColorValues.equal(this.warning, appColors.warning) && ColorValues.equal(this.danger, appColors.danger) && ColorValues.equal(this.dangerSoft, appColors.dangerSoft) && ColorValues.equal(this.chipBg, appColors.chipBg) && ColorValues.equal(this.chipFg, appColors.chipFg) && ColorValues.equal(this.scrimBlob, appColors.scrimBlob);
    }

    /**
     * Covers the same seventeen fields as equals, so palettes that equals treats as equal get the
     * same hash.
     */
    public final int hashCode() {
        // The hash is built from the inside out: Long.hashCode(background) is multiplied by 31 to
        // seed the chain. Each CodeUtils.hashStep call then folds in the next field with
        // multiplier 31, from surface through chipFg. Finally, Long.hashCode(scrimBlob) is added
        // outside the chain without multiplication. For example, if background is 0, the seed is 0
        // and the result depends only on the remaining fields.
        return Long.hashCode(this.scrimBlob) + CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.surfaceAlt), 31, this.border), 31, this.textPrimary), 31, this.textSecondary), 31, this.accent), 31, this.accentSoft), 31, this.onAccent), 31, this.success), 31, this.successSoft), 31, this.warning), 31, this.danger), 31, this.dangerSoft), 31, this.chipBg), 31, this.chipFg);
    }

    /**
     * All seventeen values are converted to text before the builder starts, then appended as
     * name=value pairs in constructor order, producing AppColors(background=…, surface=…, …,
     * scrimBlob=…).
     */
    public final String toString() {
        String backgroundText = ColorValues.toText(this.background);
        String surfaceText = ColorValues.toText(this.surface);
        String surfaceAltText = ColorValues.toText(this.surfaceAlt);
        String borderText = ColorValues.toText(this.border);
        String textPrimaryText = ColorValues.toText(this.textPrimary);
        String textSecondaryText = ColorValues.toText(this.textSecondary);
        String accentText = ColorValues.toText(this.accent);
        String accentSoftText = ColorValues.toText(this.accentSoft);
        String onAccentText = ColorValues.toText(this.onAccent);
        String successText = ColorValues.toText(this.success);
        String successSoftText = ColorValues.toText(this.successSoft);
        String warningText = ColorValues.toText(this.warning);
        String dangerText = ColorValues.toText(this.danger);
        String dangerSoftText = ColorValues.toText(this.dangerSoft);
        String chipBgText = ColorValues.toText(this.chipBg);
        String chipFgText = ColorValues.toText(this.chipFg);
        String scrimBlobText = ColorValues.toText(this.scrimBlob);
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
        // The last step hands the builder, scrimBlob's text and the closing parenthesis to
        // CodeUtils.finishString, which supplies the returned string.
        return CodeUtils.finishString(sb, scrimBlobText, ")");
    }
}
