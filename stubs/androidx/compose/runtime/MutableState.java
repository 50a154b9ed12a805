/* Stand-in for Compose runtime's MutableState: a State whose write recomposes its readers. */
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    /**
     * Compose's MutableState also declares component1 and component2.
     */
    void setValue(T value);
}
