// Stand-in for a foundation-layout lambda that Modifier.composed receives with the window-inset
// modifiers (its inspector info: which insets, which sides). The stand-in's composed ignores it.
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetsInspectorInfo implements Function1 {
    public InsetsInspectorInfo(int insets, int sides) {
    }

    @Override
    public Object invoke(Object info) {
        return Unit.INSTANCE;
    }
}
