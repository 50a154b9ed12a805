// Stand-in for Material3's Text: a text node with its colour and size (the argument, else the
// style's). The int arguments are the composer's changed and default flags.
package androidx.compose.material3;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import compose.Node;

import kotlin.jvm.functions.Function1;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        Node node = LayoutNodes.leaf(composer, Node.TEXT, null, modifier);
        node.text = text;
        // Without a colour or style the node keeps 0, where Material3 uses LocalContentColor;
        // fontWeight and the rest go unrecorded.
        node.color = color != 0L ? color : style != null ? style.color : 0L;
        node.fontSizeSp = TextUnitKt.spValue(fontSize != 0L ? fontSize : style != null ? style.fontSize : 0L);
    }
}
