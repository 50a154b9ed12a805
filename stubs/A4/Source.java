// Stand-in for Okio's Source.
package A4;

import java.io.Closeable;
import java.io.IOException;

/**
 * No timeout(), unlike Okio's Source.
 */
public interface Source extends Closeable {
    // Appends at most byteCount bytes to sink; -1 at the end.
    long read(Buffer sink, long byteCount) throws IOException;
}
