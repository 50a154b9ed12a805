// Stand-in for CameraX's context holder handed to camera initialization (the application context).
package core;

import android.content.Context;

public final class ContextProvider {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
