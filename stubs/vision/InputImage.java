// Stand-in for ML Kit's InputImage: a frame's luminance plane and its size.
package vision;

public final class InputImage {

    public final byte[] luminance;

    public final int width;

    public final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromLuminance(byte[] luminance, int width, int height) {
        return new InputImage(luminance, width, height);
    }
}
