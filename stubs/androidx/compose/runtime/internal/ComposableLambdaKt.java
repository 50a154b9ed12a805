// Stand-in for Compose's ComposableLambdaKt: rememberComposableLambda(key, block).
package androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Object composer) {
        // A new lambda on every call, where Compose remembers one and updates it.
        return new ComposableLambdaImpl(key, block, true);
    }
}
