// Stand-in for Material3's AlertDialog (a), SnackbarHost (f) and TextButton (g). A dialog is a
// popup node: icon, title and text in a column, then the dismiss and confirm buttons in a row.
package h0;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import compose.Node;
import compose.Nodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class V_2 {
    private V_2() {
    }

    public static void a(Function0 onDismissRequest, Function2 confirmButton, w0.o_2 modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer,
            int changed, int changed1, int defaults) {
        Node popup = LayoutNodes.begin(composer, Node.POPUP, null, null);
        popup.onDismiss = onDismissRequest;
        popup.alignBottom = false;
        LayoutNodes.begin(composer, Node.COLUMN, W.r_2.a(w0.b_2.T, composer, 0),
                androidx.compose.foundation.layout.a_2.f(modifier == null ? w0.l_2.a : modifier, 24));
        for (Function2 slot : new Function2[] {icon, title, text}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        LayoutNodes.begin(composer, Node.ROW, W.O_2.a(W.j_2.a, w0.b_2.S, composer, 0), null);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        Nodes.end(composer);
        Nodes.end(composer);
        Nodes.end(composer);
    }

    /** SnackbarHost(hostState): the current message as a text, if any. */
    public static void f(t1_2 hostState, w0.o_2 modifier, Function3 snackbar, Composer composer, int changed) {
        String message = hostState.message.getValue();
        composer.startReplaceGroup(-1917357298);
        if (message != null) {
            Node node = LayoutNodes.leaf(composer, Node.TEXT, null, modifier);
            node.text = message;
        }
        composer.endReplaceGroup();
    }

    /** TextButton(onClick, ..., content); the 4 bit of defaults leaves enabled at true. */
    public static void g(Function0 onClick, w0.o_2 modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, Object border, Object contentPadding, V.k_2 interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        Node button = LayoutNodes.begin(composer, Node.CLICKABLE, W.O_2.a(W.j_2.d, w0.b_2.S, composer, 0), modifier);
        button.onClick = onClick;
        button.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(RowScope.INSTANCE, composer, 6);
        Nodes.end(composer);
    }
}
