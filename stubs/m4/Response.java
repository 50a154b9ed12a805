// Stand-in for OkHttp's Response.
package m4;

import java.io.Closeable;
import java.io.IOException;

public final class Response implements Closeable {
    public final Request request;
    public final int code;
    public final ResponseBody body;
    public final String message;
    public final Object handshake;
    public final Headers headers;
    public final long sentAt;
    public final long receivedAt;

    Response(ResponseBuilder builder) {
        request = builder.request;
        code = builder.code;
        body = builder.body;
        message = builder.message;
        handshake = builder.handshake;
        headers = builder.headers;
        sentAt = builder.sentRequestAtMillis;
        receivedAt = builder.receivedResponseAtMillis;
    }

    // The response header's value, or null.
    public static String header(String name, Response response) {
        return response.headers.get(name);
    }

    // A builder holding this response's parts.
    public ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.code = code;
        builder.body = body;
        builder.message = message;
        builder.handshake = handshake;
        builder.headers = headers;
        builder.sentRequestAtMillis = sentAt;
        builder.receivedResponseAtMillis = receivedAt;
        return builder;
    }

    @Override
    public void close() throws IOException {
        // A null body is skipped here, unlike OkHttp's Response.close, which throws
        // IllegalStateException.
        if (body != null) {
            body.close();
        }
    }
}
