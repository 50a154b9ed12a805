// Stand-in for the phone's camera as CameraX initializes it. There is no camera device here: each
// frame is read from a still image file (PNG, JPEG, ... as javax.imageio reads it) whose path is
// the system property "workoutremote.camera.image"; without it, or while the file can't be read,
// the camera gives no frames. A frame is the image's luminance (Y) plane, as in CameraX's
// YUV_420_888 analysis frames.
package camera;

import android.content.Context;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class StillCamera {

    public static final String IMAGE_PATH_PROPERTY = "workoutremote.camera.image";

    public StillCamera(Context context) {
    }

    // One frame from the image the setting names, or null when there is none.
    ImageProxy capture() {
        String path = System.getProperty(IMAGE_PATH_PROPERTY);
        if (path == null) {
            return null;
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new File(path));
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // Rows lie exactly width bytes apart, with no padding, whereas a CameraX Y plane reports a
        // row stride that may be larger than the width.
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                luminance[y * width + x] = (byte) ((r * 77 + g * 150 + b * 29) >> 8);
            }
        }
        return new ImageProxy(luminance, width, height);
    }
}
