// Stand-in for Material3's SnackbarHostState: the message a SnackbarHost shows now (null: none).
package androidx.compose.material3;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SnackbarHostState {
    public final SnapshotMutableStateImpl<String> message = new SnapshotMutableStateImpl<>(null, SnapshotMutationPolicy.Structural);

    /** showSnackbar(message): shows it until the next one (the suspend form returns at once). */
    public Object showSnackbar(String text, Continuation<? super Unit> continuation) {
        message.setValue(text);
        // Material3 returns a SnackbarResult telling dismissal or action; this gives Unit.
        return Unit.INSTANCE;
    }
}
