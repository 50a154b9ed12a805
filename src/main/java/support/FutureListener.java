/*
 * Sets up the QR scanner's camera once its provider future is ready. run takes the provider from
 * the future, points a new preview at the activity's previewView and attaches a QrCodeAnalyzer
 * that runs on analysisExecutor. It then binds both afresh.
 */
package support;

import camera.CameraProvider;
import camera.ImageAnalysis;
import camera.Preview;

import com.cytenex.workoutremote.ui.QrCodeAnalyzer;
import com.cytenex.workoutremote.ui.QrScannerActivity;

import concurrent.PendingFuture;

// Merged listeners picked by id. Id 15 runs when QrScannerActivity's camera provider is ready: it
// binds the preview (into previewView) and the frame analysis (on analysisExecutor) to the
// activity's lifecycle.
public final class FutureListener implements Runnable {

    public final PendingFuture future;

    public final int id;

    public final Object target;

    public FutureListener(PendingFuture future, int id, Object target) {
        this.future = future;
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        QrScannerActivity activity = (QrScannerActivity) target;
        CameraProvider provider = (CameraProvider) future.join();
        Preview preview = new Preview();
        preview.setSurfaceProvider(activity.previewView.getSurfaceProvider());
        ImageAnalysis analysis = new ImageAnalysis();
        analysis.setAnalyzer(activity.analysisExecutor, new QrCodeAnalyzer(activity));
        // Earlier use cases are removed first, so a rerun starts binding from none.
        provider.unbindAll();
        provider.bindToLifecycle(activity, preview, analysis);
    }
}
