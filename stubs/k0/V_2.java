/*
 * Stand-in for Compose runtime's snapshot MutableState (shrunk k0.V_2, made by mutableStateOf /
 * k0.d_2.H). A read during composition records the reading restart scope; a write of a different
 * value (by the policy) invalidates those scopes, which schedules one recomposition on the main
 * looper. Writes may come from any thread.
 */
package k0;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public class V_2<T> implements MutableState<T> {
    private volatile T value;
    private final Object policy;
    private final LinkedHashSet<j0_2> readers = new LinkedHashSet<>();

    public V_2(T value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        p_2 composer = p_2.currentOrNull();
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
        if (policy == P_2.M ? old == newValue : Objects.equals(old, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<j0_2> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers);
            readers.clear();
        }
        for (j0_2 scope : toInvalidate) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
