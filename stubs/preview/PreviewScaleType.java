// Stand-in for CameraX's PreviewView.ScaleType.
package preview;

public enum PreviewScaleType {
    /**
     * CameraX defines five more.
     */
    FILL_CENTER
}
