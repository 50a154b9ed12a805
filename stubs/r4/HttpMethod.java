// Stand-in for OkHttp's HttpMethod.
package r4;

public final class HttpMethod {
    // Whether the method may carry a request body.
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
