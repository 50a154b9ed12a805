// Stand-in for Material3's Switch: a switch node that calls onCheckedChange with the new value.
// The callers' fifth argument is not read: the switch is always enabled.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.Node;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, Object thumbContent,
            boolean unused, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        Node node = LayoutNodes.leaf(composer, Node.SWITCH, null, modifier);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        // Material3 takes enabled from its own argument; here a missing callback alone disables
        // the node.
        node.enabled = onCheckedChange != null;
        node.color = colors == null ? 0L : checked ? colors.checkedTrack : colors.uncheckedTrack;
    }
}
