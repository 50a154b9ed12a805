// Stand-in for Compose's InfiniteTransition: a labelled group of endless animations.
package androidx.compose.animation.core;

public final class InfiniteTransition {
    /**
     * The label is not kept, unlike Compose, which exposes it.
     */
    public InfiniteTransition(String label) {
    }
}
