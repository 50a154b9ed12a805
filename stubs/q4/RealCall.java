// Stand-in for OkHttp's RealCall: runs the chain, a connect step then the project's
// r4.CallServerInterceptor, which sends the request and reads the response.
package q4;

import java.io.IOException;
import java.util.List;

import m4.Interceptor;
import m4.OkHttpClient;
import m4.Request;
import m4.Response;

import r4.CallServerInterceptor;
import r4.RealInterceptorChain;

public final class RealCall {
    public final OkHttpClient client;
    public final Request request;
    public final boolean forWebSocket;

    public RealCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    /**
     * This can run more than once, while OkHttp throws IllegalStateException on a second execute.
     */
    public Response execute() throws IOException {
        // There are no retry, bridge or cache steps, unlike OkHttp's chain.
        List<Interceptor> interceptors = List.of(new ConnectStep(), new CallServerInterceptor(forWebSocket));
        return new RealInterceptorChain(this, interceptors, 0, null, request).proceed(null);
    }

    // Nothing is pooled, so nothing is released here: closing the response body closes the socket.
    public IOException messageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }
}
