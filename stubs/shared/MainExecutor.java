// Stand-in for CameraX's CameraXExecutors.mainThreadExecutor(): runs work on the main looper.
package shared;

import android.os.Handler;
import android.os.Looper;

import base.SimpleExecutor;

public final class MainExecutor {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static SimpleExecutor get() {
        return handler::post;
    }
}
