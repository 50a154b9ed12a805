// Stand-in for Material3's Scaffold: a full-size box on the container colour with the content
// (given zero padding) and the snackbar host over it.
package androidx.compose.material3;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import compose.Node;
import compose.Nodes;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed) {
        Modifier box = BackgroundKt.background(
                (modifier == null ? Modifier.Companion : modifier).then(SizeKt.FillWholeMaxSize), containerColor,
                RectangleShapeKt.RectangleShape);
        Node node = LayoutNodes.begin(composer, Node.COLUMN, ColumnKt.columnMeasurePolicy(Alignment.Start, composer, 0), box);
        node.color = contentColor;
        for (Function2 bar : new Function2[] {topBar}) {
            if (bar != null) {
                bar.invoke(composer, 0);
            }
        }
        // Material3 pads content by its bars and insets and floats the FAB and snackbar over it;
        // here padding is zero and all of them stack in this column.
        content.invoke(new PaddingValues(0, 0, 0, 0), composer, 0);
        for (Function2 bar : new Function2[] {bottomBar, floatingActionButton, snackbarHost}) {
            if (bar != null) {
                bar.invoke(composer, 0);
            }
        }
        Nodes.end(composer);
    }
}
