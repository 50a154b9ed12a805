// Stand-in for Okio's Buffer: bytes read and not yet written out.
package A4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * toString gives the bytes as text, unlike Okio's Buffer, which labels its snapshot.
 */
public final class Buffer extends ByteArrayOutputStream {
    // Writes all of buffer's bytes to out and empties it.
    public static void writeTo(Buffer buffer, OutputStream out) throws IOException {
        buffer.writeTo(out);
        buffer.reset();
    }
}
