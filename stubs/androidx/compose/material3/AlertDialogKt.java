// Stand-in for Material3's AlertDialog. A dialog is a popup node: icon, title and text in a
// column, then the dismiss and confirm buttons in a row.
package androidx.compose.material3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import compose.Node;
import compose.Nodes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    /**
     * shape, the four colours, tonalElevation and properties are ignored; Material3 styles the
     * dialog with them.
     */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer,
            int changed, int changed1, int defaults) {
        Node popup = LayoutNodes.begin(composer, Node.POPUP, null, null);
        popup.onDismiss = onDismissRequest;
        popup.alignBottom = false;
        LayoutNodes.begin(composer, Node.COLUMN, ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0),
                PaddingKt.padding(modifier == null ? Modifier.Companion : modifier, 24));
        for (Function2 slot : new Function2[] {icon, title, text}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        // The buttons start at the left; Material3 sets them at the end.
        LayoutNodes.begin(composer, Node.ROW, RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0), null);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        Nodes.end(composer);
        Nodes.end(composer);
        Nodes.end(composer);
    }
}
