// Stand-in for Compose's InfiniteTransition: a labelled group of endless animations.
package R;

public final class J_2 {
    public J_2(String label) {
    }
}
