// Stand-in for Material3's ColorScheme: a light scheme, by the colour roles the screens read
// through ColorSchemeKt.fromToken.
package androidx.compose.material3;

import androidx.compose.ui.graphics.Color;

/**
 * Fixed values; Material3's ColorScheme takes every role from its constructor.
 */
public final class ColorScheme {
    public final long primary = Color.pack(0xFF6750A4);
    public final long onPrimary = Color.pack(0xFFFFFFFF);
    public final long onSurface = Color.pack(0xFF1D1B20);
    public final long outline = Color.pack(0xFF79747E);
    public final long surfaceContainerHighest = Color.pack(0xFFE6E0E9);
    public final long surface = Color.pack(0xFFFEF7FF);
}
