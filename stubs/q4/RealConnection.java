// Stand-in for OkHttp's RealConnection: one plain socket, used for one exchange.
package q4;

import java.net.Socket;

public final class RealConnection {
    public final Object handshake = null; // handshake: none without TLS

    /**
     * The socket is not kept.
     */
    public RealConnection(Socket socket) {
    }

    // No new exchanges: nothing is pooled, so each connection carries one exchange anyway.
    public void noNewExchanges() {
    }
}
