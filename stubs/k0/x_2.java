/*
 * Stand-in for Compose runtime's CompositionLocal (shrunk k0.x_2): a value looked up by the
 * composer (consume / k) in the locals in force, else made by the default factory.
 */
package k0;

import kotlin.jvm.functions.Function0;

public abstract class x_2<T> {
    private final Function0<? extends T> defaultFactory;

    protected x_2(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    /** The value in force in the current composition (Kotlin reads it as `.current`). */
    public T getCurrent() {
        return p_2.current().consume(this);
    }
}
