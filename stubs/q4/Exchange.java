// Stand-in for OkHttp's Exchange: one request and its response over a codec.
package q4;

import java.io.IOException;

import m4.Response;
import m4.ResponseBody;
import m4.ResponseBuilder;

import r4.ExchangeCodec;

public final class Exchange {
    public boolean hasFailure; // a failure was seen; a response may still be read
    public final RealCall call;
    public final ExchangeCodec codec;
    public final RealConnection connection;

    public Exchange(RealCall call, ExchangeCodec codec, RealConnection connection) {
        this.call = call;
        this.codec = codec;
        this.connection = connection;
    }

    // Notes a failure: the connection takes no other exchange.
    public void trackFailure(IOException failure) {
        hasFailure = true;
        connection.noNewExchanges();
    }

    public ResponseBuilder readResponseHeaders(boolean expectContinue) {
        return codec.readResponseHeaders(expectContinue);
    }

    public ResponseBody openResponseBody(Response response) {
        // The codec's source is used as is, while OkHttp wraps it so that body completion reaches
        // the call.
        return new ResponseBody(codec.reportedContentLength(response), codec.openResponseBodySource(response));
    }
}
