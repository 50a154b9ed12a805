// Stand-in for Compose's collectIsPressedAsState: the pressed state an interaction source holds.
package androidx.compose.foundation.interaction;

import androidx.compose.runtime.State;

public final class PressInteractionKt {
    private PressInteractionKt() {
    }

    public static State collectIsPressedAsState(MutableInteractionSource interactionSource, Object composer) {
        return interactionSource.pressed;
    }
}
