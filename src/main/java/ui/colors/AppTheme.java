/*
 * Defines the dark and light AppColors palettes as positional lists of 17 packed colours, and a
 * composition local that falls back to the dark palette when no screen provides one. The accent,
 * switch and timer-font values sit outside AppColors, so they stay the same whichever palette is
 * in force.
 */
package ui.colors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/**
 * The dark and light palettes, the local that hands the one in force to the screens, and the
 * fixed colours and font the screens read beside it.
 */
public final class AppTheme {
    /**
     * Both palettes pass their colours by position in the same slot order, so a new slot must go
     * in at the same place in both constructor calls.
     */
    public static final AppColors darkColors = new AppColors(Color.pack(0xFF0B0F14), Color.pack(0xFF151B23),
            Color.pack(0xFF1C2430), Color.pack(0xFF2A3441), Color.pack(0xFFE8EDF3), Color.pack(0xFF8B97A6), Color.pack(0xFF4F8CFF),
            Color.pack(0x334F8CFF), Color.pack(0xFFFFFFFF), Color.pack(0xFF22C55E), Color.pack(0x3322C55E), Color.pack(0xFFF59E0B),
            Color.pack(0xFFEF4444), Color.pack(0x33EF4444), Color.pack(0xFF1C2430), Color.pack(0xFFB8C2CE), Color.pack(0xFF4F8CFF));
    public static final AppColors lightColors = new AppColors(Color.pack(0xFFF5F7FA), Color.pack(0xFFFFFFFF),
            Color.pack(0xFFEEF2F6), Color.pack(0xFFDDE3EA), Color.pack(0xFF111827), Color.pack(0xFF6B7280), Color.pack(0xFF2563EB),
            Color.pack(0x222563EB), Color.pack(0xFFFFFFFF), Color.pack(0xFF16A34A), Color.pack(0x2216A34A), Color.pack(0xFFD97706),
            Color.pack(0xFFDC2626), Color.pack(0x22DC2626), Color.pack(0xFFEEF2F6), Color.pack(0xFF374151), Color.pack(0xFF93C5FD));
    public static final ProvidableCompositionLocal<AppColors> LocalAppColors = new ProvidableCompositionLocal<>(() -> darkColors);
    public static final long accentEnd = Color.pack(0xFF7C3AED);
    public static final long checkedThumbColor = Color.pack(0xFFFFFFFF);
    public static final long checkedTrackColor = Color.pack(0xFF4F8CFF);
    /** Digits of even width for the timer. */
    public static final String timerFontFamily = "monospace";

    private AppTheme() {
    }
}
