/*
 * Stand-in for Compose runtime's StaticProvidableCompositionLocal (shrunk locals.LocalHolder): a
 * composition local whose value, where nothing provides one, comes from its default factory.
 */
package locals;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalHolder<T> extends ProvidableCompositionLocal<T> {
    public LocalHolder(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
