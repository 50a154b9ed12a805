/* Stand-in for Compose runtime's State (shrunk k0.M0_2): a value read during composition. */
package k0;

public interface M0_2<T> {
    T getValue();
}
