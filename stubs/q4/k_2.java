// Stand-in for OkHttp's RealConnection (shrunk name q4.k_2): one plain socket, used for one exchange.
package q4;

import java.net.Socket;

public final class k_2 {
    public final Socket socket;
    public final Object e = null; // handshake: none without TLS
    public boolean noNewExchanges;

    public k_2(Socket socket) {
        this.socket = socket;
    }

    public void k() {
        noNewExchanges = true;
    }
}
