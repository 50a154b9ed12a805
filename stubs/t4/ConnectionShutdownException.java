// Stand-in for OkHttp's ConnectionShutdownException.
package t4;

import java.io.IOException;

public final class ConnectionShutdownException extends IOException {
}
