/*
 * Wraps the shared null-returning function in a LocalHolder once, at class load.
 */
package app.lazy;

import locals.LocalHolder;

public abstract class SharedResult {
    public static final LocalHolder emptyResultSource;

    static {
        emptyResultSource = new LocalHolder(EmptyResult.INSTANCE);
    }
}
