// Stand-in for CameraX's process-wide camera provider holder: the lock and the one initialization
// future that every caller shares.
package camera;

import concurrent.PendingFuture;

public final class CameraProviderHolder {

    public static final CameraProviderHolder instance = new CameraProviderHolder();

    public final Object lock = new Object();

    public PendingFuture future;
}
