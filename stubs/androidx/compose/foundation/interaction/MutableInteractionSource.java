// Stand-in for Compose's MutableInteractionSource: where a clickable reports that it is pressed.
package androidx.compose.foundation.interaction;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class MutableInteractionSource {
    /**
     * A plain flag instead of Compose's flow of interactions.
     */
    public final SnapshotMutableStateImpl<Boolean> pressed = new SnapshotMutableStateImpl<>(Boolean.FALSE, SnapshotMutationPolicy.Structural);
}
