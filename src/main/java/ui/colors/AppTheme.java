package ui.colors;

import D0.v;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The dark and light palettes, the local that hands the one in force to the screens, and the
 * fixed colours and font the screens read beside it.
 */
public final class AppTheme {
    public static final AppColors darkColors = new AppColors(v.pack(0xFF0B0F14), v.pack(0xFF151B23),
            v.pack(0xFF1C2430), v.pack(0xFF2A3441), v.pack(0xFFE8EDF3), v.pack(0xFF8B97A6), v.pack(0xFF4F8CFF),
            v.pack(0x334F8CFF), v.pack(0xFFFFFFFF), v.pack(0xFF22C55E), v.pack(0x3322C55E), v.pack(0xFFF59E0B),
            v.pack(0xFFEF4444), v.pack(0x33EF4444), v.pack(0xFF1C2430), v.pack(0xFFB8C2CE), v.pack(0xFF4F8CFF));
    public static final AppColors lightColors = new AppColors(v.pack(0xFFF5F7FA), v.pack(0xFFFFFFFF),
            v.pack(0xFFEEF2F6), v.pack(0xFFDDE3EA), v.pack(0xFF111827), v.pack(0xFF6B7280), v.pack(0xFF2563EB),
            v.pack(0x222563EB), v.pack(0xFFFFFFFF), v.pack(0xFF16A34A), v.pack(0x2216A34A), v.pack(0xFFD97706),
            v.pack(0xFFDC2626), v.pack(0x22DC2626), v.pack(0xFFEEF2F6), v.pack(0xFF374151), v.pack(0xFF93C5FD));
    public static final ProvidableCompositionLocal<AppColors> LocalAppColors = new ProvidableCompositionLocal<>(() -> darkColors);
    public static final long accentEnd = v.pack(0xFF7C3AED);
    public static final long checkedThumbColor = v.pack(0xFFFFFFFF);
    public static final long checkedTrackColor = v.pack(0xFF4F8CFF);
    /** Digits of even width for the timer. */
    public static final String timerFontFamily = "monospace";

    private AppTheme() {
    }
}
