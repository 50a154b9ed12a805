// Stand-in for Okio's Source (shrunk name A4.I_2).
package A4;

import java.io.Closeable;
import java.io.IOException;

public interface I_2 extends Closeable {
    // Appends at most byteCount bytes to sink; -1 at the end.
    long n(h sink, long byteCount) throws IOException;
}
