// Stand-in for OkHttp's OkHttpClient.Builder (shrunk name m4.o_2): the timeouts, in ms.
package m4;

public final class o_2 {
    public int v = 10_000; // connect timeout
    public int w = 10_000; // read timeout
}
