// Stand-in for Compose's MutableInteractionSource: where a clickable reports that it is pressed.
package V;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class k_2 {
    public final SnapshotMutableStateImpl<Boolean> pressed = new SnapshotMutableStateImpl<>(Boolean.FALSE, SnapshotMutationPolicy.Structural);
}
