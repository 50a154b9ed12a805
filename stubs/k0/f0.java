/* Stand-in for Compose runtime's persistent CompositionLocalMap (shrunk k0.f0). */
package k0;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.HashMap;

public final class f0 implements CompositionLocalMap {
    public static final f0 EMPTY = new f0(new HashMap<>());
    private final HashMap<x_2<?>, Object> values;

    private f0(HashMap<x_2<?>, Object> values) {
        this.values = values;
    }

    /** A new map with local set to value; this one is left as it was. */
    public f0 plus(x_2<?> local, Object value) {
        HashMap<x_2<?>, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new f0(copy);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(x_2<T> local) {
        return values.containsKey(local) ? (T) values.get(local) : local.defaultValue();
    }
}
