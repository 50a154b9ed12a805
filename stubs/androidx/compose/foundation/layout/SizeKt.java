// Stand-in for Compose's SizeKt: fillMaxWidth, fillMaxSize, size, height and width (dp).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(1, 1f);
    public static final FillElement FillWholeMaxSize = new FillElement(2, 1f);

    private SizeKt() {
    }

    /** Modifier.height(height). */
    public static Modifier height(float height) {
        // No receiver: height and width start a new chain, where Compose's append to the modifier.
        return new SizeElement(Float.NaN, height);
    }

    /** size(size). */
    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    /** Modifier.width(width). */
    public static Modifier width(float width) {
        return new SizeElement(width, Float.NaN);
    }
}
