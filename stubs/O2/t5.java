// Stand-in for Compose's collectIsPressedAsState: the pressed state an interaction source holds.
package O2;

import androidx.compose.runtime.State;

public final class t5 {
    private t5() {
    }

    public static State a(V.k_2 interactionSource, Object composer) {
        return interactionSource.pressed;
    }
}
