/*
 * Stand-in for Compose runtime's CompositionLocal: a value looked up by the composer (consume)
 * in the locals in force, else made by the default factory.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    protected CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T defaultValue() {
        // Each call here runs the factory; Compose builds the default once.
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    /** The value in force in the current composition (Kotlin reads it as `.current`). */
    public T getCurrent() {
        return ComposerImpl.current().consume(this);
    }
}
