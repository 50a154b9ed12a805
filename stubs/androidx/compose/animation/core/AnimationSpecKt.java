// Stand-in for Compose's tween and infiniteRepeatable (the int last argument marks defaults).
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    /** tween(durationMillis, delayMillis, easing); the 2 bit of defaults leaves the delay at 0. */
    public static TweenSpec tweenDefault(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new TweenSpec(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis);
    }

    /** infiniteRepeatable(animation, repeatMode). */
    public static Object infiniteRepeatableDefault(Object animation, int repeatMode, int defaults) {
        // Hands back the animation itself, not an InfiniteRepeatableSpec, and ignores repeatMode.
        return animation;
    }
}
