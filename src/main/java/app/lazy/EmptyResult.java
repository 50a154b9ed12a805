/*
 * A zero-argument function whose invoke always returns null; INSTANCE is the shared copy, created
 * with arity 0.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyResult extends Lambda implements Function0 {
    public static final EmptyResult INSTANCE = new EmptyResult(0);

    public EmptyResult(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
