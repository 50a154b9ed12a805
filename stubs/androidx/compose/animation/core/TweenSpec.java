// Stand-in for Compose's TweenSpec: duration and delay in ms.
package androidx.compose.animation.core;

public final class TweenSpec {
    /**
     * Keeps neither value, unlike Compose's TweenSpec.
     */
    public TweenSpec(int durationMillis, int delayMillis) {
    }
}
