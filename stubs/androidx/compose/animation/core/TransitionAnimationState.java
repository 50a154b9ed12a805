// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: L is the animated value's
// state. The stand-in shows no motion: the value stands at the animation's target.
package androidx.compose.animation.core;

import androidx.compose.runtime.State;

/**
 * Not itself a State, unlike Compose's; read valueState.
 */
public final class TransitionAnimationState {
    public final State<Float> valueState;

    public TransitionAnimationState(State<Float> value) {
        this.valueState = value;
    }
}
