// Stand-in for Material3's TextButton: a clickable row around its content.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import compose.Node;
import compose.Nodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** TextButton(onClick, ..., content); the 4 bit of defaults leaves enabled at true. */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        // shape, colors, elevation, border, contentPadding and interactionSource are ignored, so
        // none of the minimum size, padding or text colour that Material3 gives a TextButton is
        // applied.
        Node button = LayoutNodes.begin(composer, Node.CLICKABLE, RowKt.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 0), modifier);
        button.onClick = onClick;
        button.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(RowScope.INSTANCE, composer, 6);
        Nodes.end(composer);
    }
}
