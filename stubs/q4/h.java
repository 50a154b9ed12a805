// Stand-in for OkHttp's RealCall (shrunk name q4.h): runs the chain, a connect step then the
// project's r4.b_2, which sends the request and reads the response.
package q4;

import java.io.IOException;
import java.util.List;

public final class h {
    public final m4.p_2 client;
    public final D1.c_2 request;
    public final boolean forWebSocket;

    public h(m4.p_2 client, D1.c_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public m4.s_2 e() throws IOException {
        List<m4.m_2> interceptors = List.of(new ConnectStep(), new r4.b_2(forWebSocket));
        return new r4.f_2(this, interceptors, 0, null, request).proceed(null);
    }

    // Nothing is pooled, so nothing is released here: closing the response body closes the socket.
    public IOException h(G0.a_2 exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }
}
