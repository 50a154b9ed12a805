/* Stand-in for Compose runtime's persistent CompositionLocalMap. */
package androidx.compose.runtime;

import java.util.HashMap;

public final class PersistentCompositionLocalMap implements CompositionLocalMap {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());
    private final HashMap<CompositionLocal<?>, Object> values;

    private PersistentCompositionLocalMap(HashMap<CompositionLocal<?>, Object> values) {
        this.values = values;
    }

    /** A new map with local set to value; this one is left as it was. */
    public PersistentCompositionLocalMap plus(CompositionLocal<?> local, Object value) {
        // Every plus copies all entries here, where Compose's persistent map shares structure.
        HashMap<CompositionLocal<?>, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new PersistentCompositionLocalMap(copy);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> local) {
        return values.containsKey(local) ? (T) values.get(local) : local.defaultValue();
    }
}
