// Stand-in for Compose's FocusManager.
package B0;

public interface h {
    /** clearFocus(force). */
    void clearFocus(boolean force);
}
