// Stand-in for Compose's InfiniteTransition: a labelled group of endless animations.
package R;

public final class J_2 {
    public final String label;

    public J_2(String label) {
        this.label = label;
    }
}
