/* Stand-in for Compose runtime's CompositionLocalMap: the composition locals in force at a point. */
package androidx.compose.runtime;

/**
 * No members here; Compose's map offers get for a local.
 */
public interface CompositionLocalMap {
}
