// Stand-in for Compose's animation-core functions: rememberInfiniteTransition (j), tween (l),
// infiniteRepeatable (i) and animateFloat (d). The value jumps to its target.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class e_2 {
    private e_2() {
    }

    public static J_2 j(String label, Composer composer, int changed) {
        composer.startReplaceGroup(1012393347);
        Object transition = composer.rememberedValue();
        if (transition == Composer.Empty) {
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
        if (value == Composer.Empty) {
            value = SnapshotStateKt.mutableStateOf(targetValue, SnapshotMutationPolicy.Structural);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        SnapshotMutableStateImpl<Float> state = (SnapshotMutableStateImpl<Float>) value;
        state.setValue(targetValue);
        return new F_2(state);
    }
}
