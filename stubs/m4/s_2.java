// Stand-in for OkHttp's Response (shrunk name m4.s_2).
package m4;

import java.io.Closeable;
import java.io.IOException;

public final class s_2 implements Closeable {
    public final D1.c_2 I;
    public final int L;
    public final t_2 O;
    public final String message;
    public final Object handshake;
    public final j_2 headers;
    public final long sentAt;
    public final long receivedAt;

    s_2(r_2 builder) {
        I = builder.a;
        L = builder.code;
        O = builder.g;
        message = builder.message;
        handshake = builder.e;
        headers = builder.headers;
        sentAt = builder.k;
        receivedAt = builder.l;
    }

    // The response header's value, or null.
    public static String c(String name, s_2 response) {
        return response.headers.d(name);
    }

    // A builder holding this response's parts.
    public r_2 d() {
        r_2 builder = new r_2();
        builder.a = I;
        builder.code = L;
        builder.g = O;
        builder.message = message;
        builder.e = handshake;
        builder.headers = headers;
        builder.k = sentAt;
        builder.l = receivedAt;
        return builder;
    }

    @Override
    public void close() throws IOException {
        if (O != null) {
            O.close();
        }
    }
}
