// Stand-in for OkHttp's ConnectInterceptor: opens a socket to the request's host and hands the
// chain an exchange over the project's HTTP/1.1 codec (r4.Http1Codec).
package q4;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import m4.Interceptor;
import m4.Response;

import r4.ExchangeCodec;
import r4.RealInterceptorChain;

public final class ConnectStep implements Interceptor {
    @Override
    public Response intercept(RealInterceptorChain chain) throws IOException {
        URI url = chain.request.url;
        Socket socket = new Socket();
        try {
            // Port -1 always becomes 80, even for https, where OkHttp uses 443 and TLS.
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() == -1 ? 80 : url.getPort()), chain.call.client.connectTimeoutMillis);
            socket.setSoTimeout(chain.call.client.readTimeoutMillis);
            RealConnection connection = new RealConnection(socket);
            ExchangeCodec codec = new r4.Http1Codec(connection, socket.getInputStream(), socket.getOutputStream());
            return chain.proceed(new Exchange(chain.call, codec, connection));
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        }
    }
}
