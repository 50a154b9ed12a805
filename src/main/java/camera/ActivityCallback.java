/*
 * Maps the permission result to one of two QrScannerActivity calls. The result is cast to Boolean,
 * so a non-Boolean throws ClassCastException, and a null throws NullPointerException when it is
 * unboxed.
 */
package camera;

import androidx.activity.result.ActivityResultCallback;

import com.cytenex.workoutremote.ui.QrScannerActivity;

// The camera permission result for QrScannerActivity: granted starts the camera, denied closes the
// scanner. FunctionAdapter id 3 also carries it along the camera future.
public final class ActivityCallback implements ActivityResultCallback {

    public final QrScannerActivity activity;

    public ActivityCallback(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            activity.startCamera();
        } else {
            activity.finish();
        }
    }
}
