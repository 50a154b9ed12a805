// Stand-in for Compose's clickable modifier element: calls onClick when the node is clicked.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements Modifier {
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * interactionSource is dropped; Compose reports presses to it.
     */
    public ClickableElement(MutableInteractionSource interactionSource, boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /** What the node's view does on a click. */
    public void click() {
        if (enabled) {
            onClick.invoke();
        }
    }
}
