// Stand-in for OkHttp's Response.Builder.
package m4;

public final class ResponseBuilder {
    public Request request;   // request
    public Object handshake;   // handshake (none over a plain socket)
    public ResponseBody body;      // body
    public long sentRequestAtMillis;     // request sent at, ms
    public long receivedResponseAtMillis;     // response received at, ms
    public int code;
    public String message;
    public Headers headers;

    public Response build() {
        // Unlike OkHttp, this does not check for a null request or message.
        return new Response(this);
    }
}
