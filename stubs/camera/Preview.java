// Stand-in for CameraX's Preview use case. The still-image camera draws no preview, so the view's
// surface provider it is given is not kept.
package camera;

import preview.PreviewViewHolder;

public final class Preview {

    public void setSurfaceProvider(PreviewViewHolder.SurfaceProvider surfaceProvider) {
    }
}
