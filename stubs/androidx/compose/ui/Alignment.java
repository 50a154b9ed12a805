// Stand-in for Compose's Alignment companion: the alignments the screens use.
package androidx.compose.ui;

public final class Alignment {
    public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment Center = new BiasAlignment(0f, 0f);
    public static final VerticalAlignment Top = new VerticalAlignment(-1f);
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(0f);
    public static final HorizontalAlignment Start = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment(0f);

    private Alignment() {
    }
}
