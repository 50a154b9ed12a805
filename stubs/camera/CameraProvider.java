// Stand-in for CameraX's ProcessCameraProvider: binds the preview and the analysis to a lifecycle.
// While the owner is started, the still image camera sends a frame about every 50 ms to the
// analyzer on its executor, the next one only after the previous frame was closed (CameraX's
// keep-only-latest). Stop pauses the frames, destroy unbinds.
package camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraProvider {

    private final StillCamera camera;

    private LifecycleOwner owner;

    private LifecycleEventObserver observer;

    private ScheduledExecutorService frames;

    public CameraProvider(StillCamera camera) {
        this.camera = camera;
    }

    /**
     * Unlike ProcessCameraProvider.bindToLifecycle, this takes no CameraSelector, returns no
     * Camera and never uses preview. A second call just replaces the kept owner, where CameraX
     * checks for use cases already bound to another lifecycle.
     */
    public void bindToLifecycle(LifecycleOwner owner, Preview preview, ImageAnalysis analysis) {
        this.owner = owner;
        observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                start(analysis);
            } else if (event == Lifecycle.Event.ON_STOP) {
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbindAll();
            }
        };
        owner.getLifecycle().addObserver(observer);
    }

    public void unbindAll() {
        stop();
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
    }

    private void start(ImageAnalysis analysis) {
        if (frames != null) {
            return;
        }
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "still-camera");
            thread.setDaemon(true);
            return thread;
        });
        AtomicBoolean frameOut = new AtomicBoolean();
        scheduler.scheduleWithFixedDelay(() -> {
            if (frameOut.get() || analysis.analyzer == null) {
                return;
            }
            ImageProxy frame = camera.capture();
            if (frame == null) {
                return;
            }
            frameOut.set(true);
            frame.onClose = () -> frameOut.set(false);
            try {
                analysis.executor.execute(() -> analysis.analyzer.analyze(frame));
            } catch (RejectedExecutionException e) {
                scheduler.shutdown();
            }
        }, 0, 50, TimeUnit.MILLISECONDS);
        frames = scheduler;
    }

    private void stop() {
        if (frames != null) {
            frames.shutdownNow();
            frames = null;
        }
    }
}
