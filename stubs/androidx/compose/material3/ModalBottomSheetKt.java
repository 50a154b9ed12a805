// Stand-in for Material3's ModalBottomSheet and rememberModalBottomSheetState: the sheet
// is a popup node aligned to the bottom, its content a column on the container colour.
package androidx.compose.material3;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import compose.Node;
import compose.Nodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle,
            Object windowInsets, Object properties, Function3 content, Composer composer, int changed, int defaults) {
        // Material3 also draws a scrim and a drag handle and follows sheetState; here those
        // arguments, tonalElevation and sheetMaxWidth go unused.
        Node popup = LayoutNodes.begin(composer, Node.POPUP, null, null);
        popup.onDismiss = onDismissRequest;
        popup.alignBottom = true;
        Modifier sheet = BackgroundKt.background(modifier == null ? Modifier.Companion : modifier, containerColor,
                shape != null ? shape : RoundedCornerShapeKt.RoundedCornerShape(28));
        Node column = LayoutNodes.begin(composer, Node.COLUMN, ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0), sheet);
        column.color = contentColor;
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        Nodes.end(composer);
        Nodes.end(composer);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded); the ints are changed and default flags. */
    public static SheetState rememberModalBottomSheetState(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        composer.startReplaceGroup(-1261794383);
        // Held by remember; Material3 uses rememberSaveable, so its sheet state survives
        // recreation.
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new SheetState(skipPartiallyExpanded);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (SheetState) state;
    }
}
