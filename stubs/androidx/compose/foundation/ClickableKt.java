// Stand-in for Compose's Modifier.clickable(...). The int last argument marks parameters left at
// their defaults.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(interactionSource, indication, enabled, role, onClick); the 4 bit of defaults leaves enabled at true. */
    public static Modifier clickableDefault(Modifier modifier, MutableInteractionSource interactionSource, Object indication, boolean enabled, Object role,
            Function0 onClick, int defaults) {
        // indication and role are ignored, unlike Compose.
        return modifier.then(new ClickableElement(interactionSource, (defaults & 4) != 0 || enabled, onClick));
    }

    /** clickable(enabled, label, onClick); the 1 bit of defaults leaves enabled at true. */
    public static Modifier clickableDefault(Modifier modifier, boolean enabled, Object label, Function0 onClick, int defaults) {
        // label is ignored; Compose uses it for accessibility.
        return modifier.then(new ClickableElement(null, (defaults & 1) != 0 || enabled, onClick));
    }
}
