// Stand-in for Compose's TweenSpec: duration and delay in ms.
package R;

public final class TweenSpec {
    public TweenSpec(int durationMillis, int delayMillis) {
    }
}
