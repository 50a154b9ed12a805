// Stand-in for Material3's ModalBottomSheet (a) and rememberModalBottomSheetState (f): the sheet
// is a popup node aligned to the bottom, its content a column on the container colour.
package h0;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import compose.Node;
import compose.Nodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class x0_2 {
    private x0_2() {
    }

    public static void a(Function0 onDismissRequest, w0.o_2 modifier, k1_2 sheetState, float sheetMaxWidth, Shape shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle,
            Object windowInsets, Object properties, Function3 content, Composer composer, int changed, int defaults) {
        Node popup = LayoutNodes.begin(composer, Node.POPUP, null, null);
        popup.onDismiss = onDismissRequest;
        popup.alignBottom = true;
        w0.o_2 sheet = androidx.compose.foundation.a_2.b(modifier == null ? w0.l_2.a : modifier, containerColor,
                shape != null ? shape : Z.e_2.a(28));
        Node column = LayoutNodes.begin(composer, Node.COLUMN, W.r_2.a(w0.b_2.T, composer, 0), sheet);
        column.color = contentColor;
        content.invoke(W.u_2.INSTANCE, composer, 6);
        Nodes.end(composer);
        Nodes.end(composer);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded); the ints are changed and default flags. */
    public static k1_2 f(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        composer.startReplaceGroup(-1261794383);
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new k1_2(skipPartiallyExpanded);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (k1_2) state;
    }
}
