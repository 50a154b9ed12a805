/*
 * Performs the network step of a call. It writes the request head through the exchange's codec and
 * flushes it, then reads the response head and builds the response with its timing, handshake and
 * body. A send failure is reported to the exchange and may be held back while a response is still
 * read. One informational status is read past, and a 101 on a WebSocket call gets an empty body.
 * Every exception, checked or not, leaves through sneakyThrow.
 */
package r4;

import java.io.IOException;
import java.net.ProtocolException;

import m4.Interceptor;
import m4.Request;
import m4.Response;
import m4.ResponseBody;
import m4.ResponseBuilder;

import n4.Util;

import q4.Exchange;
import q4.RealCall;
import q4.RealConnection;

import r4.HttpMethod;

import t4.ConnectionShutdownException;

// Interceptor that sends the request through the codec and reads the response.
public final class CallServerInterceptor implements Interceptor {
    /**
     * Set from the constructor's flag and read only when choosing the body of a 101 response.
     */
    public final boolean forWebSocket;

    /**
     * When true, a 101 response gets Util.EMPTY_RESPONSE as its body instead of the exchange's body.
     */
    public CallServerInterceptor(boolean skipBodyOnUpgrade) {
        forWebSocket = skipBodyOnUpgrade;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        try {
            Exchange exchange = chain.exchange;
            RealCall call = exchange.call;
            ExchangeCodec codec = exchange.codec;
            RealConnection connection = exchange.connection;
            Request request = chain.request;
            // Taken before the headers are written and given as the sent time to every builder,
            // including the one read after an informational response.
            long currentTimeMillis = System.currentTimeMillis();
            IOException sendException;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    // A send failure is passed to the exchange before it propagates.
                    exchange.trackFailure(e);
                    throw e;
                }
                HttpMethod.permitsRequestBody(request.method);
                call.messageDone(exchange, true, false, null);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // In Http1Codec this flushes the buffered head; a failure here goes through
                    // trackFailure just like a header failure.
                    codec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
                // Reached only when both writes succeeded, so the read below runs with no held
                // send failure.
                sendException = null;
            } catch (IOException e) {
                // a send failure is kept only if the exchange still allows reading a response
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                }
                if (!exchange.hasFailure) {
                    throw e;
                }
                sendException = e;
            }
            try {
                // false: no 100-continue is awaited, since no request body is written.
                ResponseBuilder builder = exchange.readResponseHeaders(false);
                builder.request = request;
                builder.handshake = connection.handshake;
                // k is taken before the request is sent, l when the response is built.
                builder.sentRequestAtMillis = currentTimeMillis;
                builder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = builder.build();
                int code = response.code;
                // informational responses are skipped and the next response is read
                if (code == 100 || 102 <= code && code < 200) {
                    // Only one informational response is skipped, and 101 is not among them, so it
                    // reaches the upgrade branch.
                    ResponseBuilder nextBuilder = exchange.readResponseHeaders(false);
                    // Example: a server that answers "HTTP/1.1 100 Continue" and then "HTTP/1.1
                    // 200 OK" first yields 100; this second read makes the 200 the response whose
                    // body is opened.
                    nextBuilder.request = request;
                    nextBuilder.handshake = connection.handshake;
                    nextBuilder.sentRequestAtMillis = currentTimeMillis;
                    nextBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = nextBuilder.build();
                    code = response.code;
                }
                Response result;
                // A 101 on a call without forWebSocket falls to the else branch and gets the
                // exchange's body.
                if (forWebSocket && code == 101) {
                    ResponseBuilder resultBuilder = response.newBuilder();
                    resultBuilder.body = Util.EMPTY_RESPONSE;
                    result = resultBuilder.build();
                } else {
                    ResponseBuilder resultBuilder = response.newBuilder();
                    resultBuilder.body = exchange.openResponseBody(response);
                    result = resultBuilder.build();
                }
                // A close header on either the request or the response triggers noNewExchanges() on the codec's
                // connection.
                if ("close".equalsIgnoreCase(result.request.headers.get("Connection"))
                        || "close".equalsIgnoreCase(Response.header("Connection", result))) {
                    codec.getConnection().noNewExchanges();
                }
                // 204 and 205 must carry no body; an unknown length of -1 is accepted, a positive
                // one fails.
                if (code == 204 || code == 205) {
                    ResponseBody body = result.body;
                    // A null body counts as -1. Example: a 204 with Content-Length: 0 returns
                    // normally, while Content-Length: 5 throws "HTTP 204 had non-zero
                    // Content-Length: 5".
                    if ((body != null ? body.contentLength() : -1L) > 0L) {
                        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: "
                                + (body != null ? Long.valueOf(body.contentLength()) : null));
                    }
                }
                return result;
            } catch (IOException e) {
                // A kept send failure wins and is thrown with the read failure attached through
                // addSuppressed.
                if (sendException != null) {
                    kotlin.ExceptionsKt.addSuppressed(sendException, e);
                    throw sendException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged even though intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs here.
        throw (T) thrown;
    }
}
