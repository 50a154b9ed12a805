package app.settings.ui;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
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
        LayoutNodes.begin(composer, Node.COLUMN, W.r_2.a(w0.b_2.U, composer, 0), androidx.compose.foundation.layout.c_2.b);
        Node preview = LayoutNodes.leaf(composer, Node.VIEW, null, W.S_2.a());
        preview.view = previewView;
        Node close = LayoutNodes.begin(composer, Node.CLICKABLE, null, androidx.compose.foundation.layout.a_2.f(w0.l_2.a, 16));
        close.onClick = onClose;
        h0.N1_2.b("\u53d6\u6d88", null, 0L, O2.s7.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
        Nodes.end(composer);
        Nodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingContentLambda(changed, 0, previewView, onClose));
        }
    }
}
