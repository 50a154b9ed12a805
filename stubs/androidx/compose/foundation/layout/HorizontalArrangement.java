// Stand-in for Compose's Arrangement.Horizontal (and the vertical one the screens name the same).
package androidx.compose.foundation.layout;

/**
 * No arrange method, unlike Compose's.
 */
public interface HorizontalArrangement {
}
