// Stand-in for Compose's Arrangement: Start (also Top), Center, SpaceBetween.
package androidx.compose.foundation.layout;

public final class Arrangement {
    /**
     * All three arrange alike here, unlike Compose.
     */
    public static final HorizontalArrangement Start = new SpacedAligned(0f);
    public static final HorizontalOrVerticalArrangement Center = new SpacedAligned(0f);
    public static final HorizontalOrVerticalArrangement SpaceBetween = new SpacedAligned(0f);

    private Arrangement() {
    }
}
