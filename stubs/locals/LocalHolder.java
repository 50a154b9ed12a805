/*
 * Stand-in for Compose runtime's StaticProvidableCompositionLocal: a
 * composition local whose value, where nothing provides one, comes from its default factory.
 */
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class LocalHolder<T> extends ProvidableCompositionLocal<T> {
    public LocalHolder(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
