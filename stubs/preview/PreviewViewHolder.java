// Stand-in for CameraX's PreviewView: a plain view the preview use case draws into; with the still
// image camera it stays an empty frame.
package preview;

import android.content.Context;
import android.widget.FrameLayout;

public final class PreviewViewHolder extends FrameLayout {

    public interface SurfaceProvider {
    }

    private final SurfaceProvider surfaceProvider = new SurfaceProvider() {
    };

    public PreviewViewHolder(Context context) {
        super(context);
    }

    /**
     * This ignores the scale type, which CameraX's PreviewView applies.
     */
    public void setScaleType(PreviewScaleType scaleType) {
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
