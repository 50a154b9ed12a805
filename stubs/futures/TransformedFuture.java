// Stand-in for CameraX's Futures.transform result: the future holding a transformed value.
package futures;

import concurrent.PendingFuture;

public class TransformedFuture extends PendingFuture {
}
