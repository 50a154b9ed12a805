// Stand-in for Compose's AnimatedVisibilityScope: the receiver of animated content.
package androidx.compose.animation;

/**
 * Declares no members, unlike Compose's scope, which offers transition.
 */
public interface AnimatedVisibilityScope {
}
