// Stand-in for CameraX's ListenableFuture (the future a CallbackToFutureAdapter completer fills):
// a CompletableFuture whose listeners run on a given executor once it is done.
package concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingFuture extends CompletableFuture<Object> {

    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
