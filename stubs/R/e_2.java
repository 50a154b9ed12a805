// Stand-in for Compose's animation-core functions: rememberInfiniteTransition (j), tween (l),
// infiniteRepeatable (i) and animateFloat (d). The value jumps to its target.
package R;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {
    }

    public static J_2 j(String label, Composer composer, int changed) {
        composer.startReplaceGroup(1012393347);
        Object transition = composer.rememberedValue();
        if (transition == k0.l_2.a) {
            transition = new J_2(label);
            composer.updateRememberedValue(transition);
        }
        composer.endReplaceGroup();
        return (J_2) transition;
    }

    /** tween(durationMillis, delayMillis, easing); the 2 bit of defaults leaves the delay at 0. */
    public static TweenSpec l(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new TweenSpec(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis);
    }

    /** infiniteRepeatable(animation, repeatMode). */
    public static Object i(Object animation, int repeatMode, int defaults) {
        return animation;
    }

    @SuppressWarnings("unchecked")
    public static F_2 d(J_2 transition, float initialValue, float targetValue, Object animationSpec, String label,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1062847727);
        Object value = composer.rememberedValue();
        if (value == k0.l_2.a) {
            value = k0.d_2.H(targetValue, k0.P_2.N);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        k0.V_2<Float> state = (k0.V_2<Float>) value;
        state.setValue(targetValue);
        return new F_2(state);
    }
}
