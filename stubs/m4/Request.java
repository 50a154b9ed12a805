// Stand-in for OkHttp's Request: url, method and headers.
package m4;

import java.net.URI;

public final class Request {
    public final URI url;
    public final String method;
    public final Headers headers;

    public Request(URI url, String method, Headers headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
