// Stand-in for OkHttp's Request.Builder: a GET request for a url.
package m4;

import java.net.URI;
import java.util.ArrayList;

public final class RequestBuilder {
    private String url;

    public RequestBuilder url(String url) {
        // Keeps ws/wss; OkHttp rewrites them to http/https.
        this.url = url;
        return this;
    }

    // A GET request for the url, with no headers of its own.
    public Request build() {
        return new Request(URI.create(url), "GET", new Headers(new ArrayList<>()));
    }
}
