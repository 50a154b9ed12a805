// Stand-in for CameraX's Futures: f is Futures.transform (applies a function to a future's value
// on an executor).
package futures;

import androidx.arch.core.util.Function;

import concurrent.PendingFuture;

import java.util.concurrent.Executor;

public final class Futures {

    public static TransformedFuture transform(PendingFuture input, Function function, Executor executor) {
        // Cancelling the output here leaves input alone, whereas the library's transform cancels
        // input too.
        TransformedFuture output = new TransformedFuture();
        input.addListener(() -> {
            try {
                output.complete(function.apply(input.join()));
            } catch (RuntimeException e) {
                output.completeExceptionally(e);
            }
        }, executor);
        return output;
    }
}
