// Stand-in for CameraX's ImageProxy: one analysis frame (its luminance plane); close() hands it
// back so the camera sends the next one.
package camera;

public final class ImageProxy {

    private final byte[] luminance;

    private final int width;

    private final int height;

    volatile Runnable onClose;

    ImageProxy(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    /**
     * CameraX's ImageProxy gives its pixels through getPlanes(), with row and pixel strides, and
     * also gives a format and image info; this stub gives only the luminance bytes.
     */
    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void close() {
        Runnable listener = onClose;
        onClose = null;
        if (listener != null) {
            listener.run();
        }
    }
}
