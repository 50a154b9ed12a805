// Stand-in for Okio's Sink; the stand-in HTTP stack sends no request bodies.
package A4;

/**
 * Declares no methods, unlike Okio's Sink, which writes, flushes and closes.
 */
public interface Sink {
}
