// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: L is the animated value's
// state. The stand-in shows no motion: the value stands at the animation's target.
package R;

public final class F_2 {
    public final k0.M0_2<Float> L;

    public F_2(k0.M0_2<Float> value) {
        this.L = value;
    }
}
