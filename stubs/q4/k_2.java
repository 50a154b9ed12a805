// Stand-in for OkHttp's RealConnection (shrunk name q4.k_2): one plain socket, used for one exchange.
package q4;

import java.net.Socket;

public final class k_2 {
    public final Object e = null; // handshake: none without TLS

    public k_2(Socket socket) {
    }

    // No new exchanges: nothing is pooled, so each connection carries one exchange anyway.
    public void k() {
    }
}
