/*
 * Composes the scanner screen: a full-screen column holding the camera preview node and a padded
 * clickable text. The nodes are ended in reverse of the order they were begun. Everything sits
 * inside a restart group, so Compose can call the function again with the same arguments.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.foundation.layout.LayoutWeightKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.settings.SwitchingContentLambda;

import compose.Node;
import compose.Nodes;

import kotlin.jvm.functions.Function0;

import preview.PreviewViewHolder;

public abstract class ScannerScreens {

    /**
     * The camera preview over the whole screen, with a button under it that calls onClose.
     */
    public static final void ScannerPreview(PreviewViewHolder previewView, Function0 onClose, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1329374861);
        LayoutNodes.begin(composer, Node.COLUMN, ColumnKt.columnMeasurePolicy(Alignment.CenterHorizontally, composer, 0), SizeKt.FillWholeMaxSize);
        // The weight gives the preview all the height the button leaves free.
        Node preview = LayoutNodes.leaf(composer, Node.VIEW, null, LayoutWeightKt.weight());
        preview.view = previewView;
        Node close = LayoutNodes.begin(composer, Node.CLICKABLE, null, PaddingKt.padding(Modifier.Companion, 16));
        close.onClick = onClose;
        // The label is fixed text at 16 sp.
        TextKt.Text("\u53d6\u6d88", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
        // The first end closes the clickable, the second the column.
        Nodes.end(composer);
        Nodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed; otherwise SwitchingContentLambda is given the
        // same previewView, onClose and changed.
        if (scope != null) {
            scope.updateScope(new SwitchingContentLambda(changed, 0, previewView, onClose));
        }
    }
}
