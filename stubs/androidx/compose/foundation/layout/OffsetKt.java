// Stand-in for Compose's Modifier.offset(x, y) in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class OffsetKt {
    private OffsetKt() {
    }

    /** offset(x, y). */
    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }
}
