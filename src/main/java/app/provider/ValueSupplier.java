/*
 * Single-method interface that yields a value on request, typed as Object.
 */
package app.provider;

public interface ValueSupplier {
   Object get();
}
