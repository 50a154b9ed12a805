// Stand-in for OkHttp's Request (shrunk name D1.c_2): url, method and headers.
package D1;

import java.net.URI;

public final class c_2 {
    public final URI url;
    public final String J;
    public final m4.j_2 L;

    public c_2(URI url, String method, m4.j_2 headers) {
        this.url = url;
        this.J = method;
        this.L = headers;
    }
}
