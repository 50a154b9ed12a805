// Stand-in for Compose's PaddingValues: the insets Scaffold hands its content, in dp.
package androidx.compose.foundation.layout;

public final class PaddingValues {
    /**
     * The values are dropped, unlike Compose.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
    }
}
