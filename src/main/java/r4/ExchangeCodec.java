/*
 * The operations that CallServerInterceptor drives to move one HTTP exchange over a connection;
 * Http1Codec implements them over plain streams.
 */
package r4;

import A4.Sink;
import A4.Source;

import m4.Request;
import m4.Response;
import m4.ResponseBuilder;

import q4.RealConnection;

// Writes requests to and reads responses from a connection.
public interface ExchangeCodec {
    long reportedContentLength(Response response);

    void finishRequest();

    void flushRequest();

    void cancel();

    /**
     * The flag tells whether a 100-continue is expected; CallServerInterceptor always passes
     * false.
     */
    ResponseBuilder readResponseHeaders(boolean flag);

    /**
     * CallServerInterceptor calls writeRequestHeaders, then finishRequest, before reading a
     * response.
     */
    void writeRequestHeaders(Request request);

    Source openResponseBodySource(Response response);

    Sink createRequestBody(Request request, long length);

    RealConnection getConnection();
}
