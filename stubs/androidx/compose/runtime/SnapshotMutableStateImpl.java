/*
 * Stand-in for Compose runtime's snapshot MutableState (made by mutableStateOf). A read during composition records the reading restart scope; a write of a different
 * value (by the policy) invalidates those scopes, which schedules one recomposition on the main
 * looper. Writes may come from any thread.
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private volatile T value;
    private final Object policy;
    private final LinkedHashSet<RecomposeScopeImpl> readers = new LinkedHashSet<>();

    public SnapshotMutableStateImpl(T value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        ComposerImpl composer = ComposerImpl.currentOrNull();
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer.currentScope());
            }
        }
        return value;
    }

    @Override
    public void setValue(T newValue) {
        T old = value;
        // Every policy but Referential compares with equals, so nothing matches Compose's
        // never-equal policy, which counts each write as a change.
        if (policy == SnapshotMutationPolicy.Referential ? old == newValue : Objects.equals(old, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<RecomposeScopeImpl> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScopeImpl scope : toInvalidate) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
