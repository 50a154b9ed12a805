/* Stand-in for Compose runtime's ProvidableCompositionLocal (shrunk k0.N0_2). */
package k0;

import kotlin.jvm.functions.Function0;

public class N0_2<T> extends x_2<T> {
    public N0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
