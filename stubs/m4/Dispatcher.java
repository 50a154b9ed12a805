// Stand-in for OkHttp's Dispatcher: the client's executor, made when first asked for.
package m4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {
    private ExecutorService executor;

    public synchronized ExecutorService executorService() {
        if (executor == null) {
            // Default thread names here, unlike OkHttp's named dispatcher threads.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
        return executor;
    }
}
