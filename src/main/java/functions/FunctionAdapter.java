/*
 * Adapts a Function call into camera setup: apply wraps whatever camera object it gets in a new
 * CameraProvider, whatever id and target hold.
 */
package functions;

import androidx.arch.core.util.Function;

import camera.CameraProvider;
import camera.StillCamera;

// Merged lambdas picked by id. Id 3 (QrScannerActivity.startCamera) turns the initialized camera
// into the provider that binds it; target is the activity's ActivityCallback, which it only
// carries.
public final class FunctionAdapter implements Function {

    public final int id;

    public final Object target;

    public FunctionAdapter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object apply(Object camera) {
        // An argument that is not a StillCamera fails here with ClassCastException.
        return new CameraProvider((StillCamera) camera);
    }
}
