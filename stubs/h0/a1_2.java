// Stand-in for Material3's Scaffold: a full-size box on the container colour with the content
// (given zero padding) and the snackbar host over it.
package h0;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import compose.Node;
import compose.Nodes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a1_2 {
    private a1_2() {
    }

    public static void a(w0.o_2 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed) {
        w0.o_2 box = androidx.compose.foundation.a_2.b(
                (modifier == null ? w0.l_2.a : modifier).e(androidx.compose.foundation.layout.c_2.b), containerColor,
                D0.L_2.a);
        Node node = LayoutNodes.begin(composer, Node.COLUMN, W.r_2.a(w0.b_2.T, composer, 0), box);
        node.color = contentColor;
        for (Function2 bar : new Function2[] {topBar}) {
            if (bar != null) {
                bar.invoke(composer, 0);
            }
        }
        content.invoke(new PaddingValues(0, 0, 0, 0), composer, 0);
        for (Function2 bar : new Function2[] {bottomBar, floatingActionButton, snackbarHost}) {
            if (bar != null) {
                bar.invoke(composer, 0);
            }
        }
        Nodes.end(composer);
    }
}
