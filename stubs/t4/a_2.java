// Stand-in for OkHttp's ConnectionShutdownException (shrunk name t4.a_2).
package t4;

import java.io.IOException;

public final class a_2 extends IOException {
}
