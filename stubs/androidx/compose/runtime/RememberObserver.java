/* Stand-in for Compose runtime's RememberObserver: told when a remembered value enters or leaves. */
package androidx.compose.runtime;

/**
 * Compose's RememberObserver also declares onAbandoned.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
