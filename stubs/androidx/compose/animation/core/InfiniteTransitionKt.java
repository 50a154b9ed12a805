// Stand-in for Compose's rememberInfiniteTransition and animateFloat: the value jumps to its target.
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class InfiniteTransitionKt {
    private InfiniteTransitionKt() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        composer.startReplaceGroup(1012393347);
        Object transition = composer.rememberedValue();
        if (transition == Composer.Empty) {
            transition = new InfiniteTransition(label);
            composer.updateRememberedValue(transition);
        }
        composer.endReplaceGroup();
        return (InfiniteTransition) transition;
    }

    @SuppressWarnings("unchecked")
    public static TransitionAnimationState animateFloat(InfiniteTransition transition, float initialValue, float targetValue, Object animationSpec, String label,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1062847727);
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            // Starts at targetValue, not initialValue as in Compose; animationSpec is never read.
            value = SnapshotStateKt.mutableStateOf(targetValue, SnapshotMutationPolicy.Structural);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        SnapshotMutableStateImpl<Float> state = (SnapshotMutableStateImpl<Float>) value;
        state.setValue(targetValue);
        return new TransitionAnimationState(state);
    }
}
