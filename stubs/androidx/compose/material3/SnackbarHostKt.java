// Stand-in for Material3's SnackbarHost.
package androidx.compose.material3;

import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.Node;

import kotlin.jvm.functions.Function3;

public final class SnackbarHostKt {
    private SnackbarHostKt() {
    }

    /** SnackbarHost(hostState): the current message as a text, if any. */
    public static void SnackbarHost(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        String message = hostState.message.getValue();
        composer.startReplaceGroup(-1917357298);
        // Shown until replaced, unlike Material3, which dismisses after a duration; snackbar goes
        // unused.
        if (message != null) {
            Node node = LayoutNodes.leaf(composer, Node.TEXT, null, modifier);
            node.text = message;
        }
        composer.endReplaceGroup();
    }
}
