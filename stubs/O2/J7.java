// Stand-in for OkHttp's HttpMethod (shrunk name O2.J7).
package O2;

public final class J7 {
    // Whether the method may carry a request body.
    public static boolean a(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
