// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: L is the animated value's
// state. The stand-in shows no motion: the value stands at the animation's target.
package R;

import androidx.compose.runtime.State;

public final class F_2 {
    public final State<Float> L;

    public F_2(State<Float> value) {
        this.L = value;
    }
}
