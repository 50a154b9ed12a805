// Stand-in for Compose's FocusOwner: clears the focus of the view that holds it in the window
// the composition shows in (hiding the keyboard with it).
package androidx.compose.ui.focus;

import android.view.View;

public final class FocusOwnerImpl implements FocusManager {
    public View root;

    @Override
    public void clearFocus(boolean force) {
        // force is ignored here; in Compose it clears focus even from a node that captured it.
        View focused = root == null ? null : root.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** clearFocus(force, refreshFocusEvents) for a focus direction. */
    public boolean clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents) {
        clearFocus(force);
        return true;
    }
}
