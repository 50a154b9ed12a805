// Stand-in for Play services' Task as ML Kit returns it: listeners run on the main looper once the
// work is done (success listeners only on success; complete listeners either way).
package shared;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Task<T> {

    private static final Handler main = new Handler(Looper.getMainLooper());

    private final List<Runnable> pending = new ArrayList<>();

    private boolean done;

    private T result;

    private Exception exception;

    public Task<T> addOnSuccessListener(Consumer<T> listener) {
        return whenDone(() -> {
            if (exception == null) {
                listener.accept(result);
            }
        });
    }

    public Task<T> addOnCompleteListener(Consumer<Task<T>> listener) {
        return whenDone(() -> listener.accept(this));
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private synchronized Task<T> whenDone(Runnable listener) {
        if (done) {
            main.post(listener);
        } else {
            pending.add(listener);
        }
        return this;
    }

    /**
     * A second finish overwrites the outcome, while Play services throws when a task is completed
     * twice.
     */
    private synchronized void finish(T value, Exception error) {
        result = value;
        exception = error;
        done = true;
        for (Runnable listener : pending) {
            main.post(listener);
        }
        pending.clear();
    }
}
