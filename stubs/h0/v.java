// Stand-in for Material3's ColorScheme: a light scheme, by the colour roles the screens read
// through x_2.c (p is surface).
package h0;

public final class v {
    public final long primary = D0.v.pack(0xFF6750A4);
    public final long onPrimary = D0.v.pack(0xFFFFFFFF);
    public final long onSurface = D0.v.pack(0xFF1D1B20);
    public final long outline = D0.v.pack(0xFF79747E);
    public final long surfaceContainerHighest = D0.v.pack(0xFFE6E0E9);
    public final long p = D0.v.pack(0xFFFEF7FF);
}
