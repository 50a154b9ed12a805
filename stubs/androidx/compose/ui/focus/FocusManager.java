// Stand-in for Compose's FocusManager.
package androidx.compose.ui.focus;

/**
 * Compose's FocusManager also declares moveFocus.
 */
public interface FocusManager {
    /** clearFocus(force). */
    void clearFocus(boolean force);
}
