// Stand-in for CameraX's Preview use case: it holds the view that shows the camera.
package camera;

import preview.PreviewViewHolder;

public final class Preview {

    PreviewViewHolder.SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(PreviewViewHolder.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
