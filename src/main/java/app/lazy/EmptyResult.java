package app.lazy;

import functions.Function0;
import lambda.BaseLambda;

/**
 * Stateless zero-argument function whose invoke always returns null; share INSTANCE.
 */
public final class EmptyResult extends BaseLambda implements Function0 {
    public static final EmptyResult INSTANCE = new EmptyResult(0);

    public EmptyResult(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
