// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.getFuture: a resolver gets the
// future to complete.
package shared;

import concurrent.PendingFuture;

public final class FutureUtils {

    public interface Resolver {
        Object attachCompleter(PendingFuture completer) throws Exception;
    }

    public static PendingFuture toFuture(Resolver resolver) {
        PendingFuture future = new PendingFuture();
        try {
            // Its return value is dropped, while AndroidX uses it in toString.
            resolver.attachCompleter(future);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
