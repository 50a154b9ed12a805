// Stand-in for OkHttp's ConnectInterceptor: opens a socket to the request's host and hands the
// chain an exchange over the project's HTTP/1.1 codec (r4.Http1Codec).
package q4;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public final class ConnectStep implements m4.m_2 {
    @Override
    public m4.s_2 a(r4.f_2 chain) throws IOException {
        URI url = chain.e.url;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() == -1 ? 80 : url.getPort()), chain.call.client.v);
            socket.setSoTimeout(chain.call.client.w);
            k_2 connection = new k_2(socket);
            r4.d_2 codec = new r4.Http1Codec(connection, socket.getInputStream(), socket.getOutputStream());
            return chain.proceed(new G0.a_2(chain.call, codec, connection));
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        }
    }
}
