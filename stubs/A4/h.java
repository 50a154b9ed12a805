// Stand-in for Okio's Buffer (shrunk name A4.h): bytes read and not yet written out.
package A4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class h extends ByteArrayOutputStream {
    // Writes all of buffer's bytes to out and empties it.
    public static void N(h buffer, OutputStream out) throws IOException {
        buffer.writeTo(out);
        buffer.reset();
    }
}
