// Stand-in for Compose's Arrangement.SpacedAligned (spacedBy(space)) and the fixed arrangements.
package androidx.compose.foundation.layout;

public final class SpacedAligned implements HorizontalOrVerticalArrangement {
    /**
     * The space is dropped, unlike Compose.
     */
    public SpacedAligned(float space) {
    }
}
