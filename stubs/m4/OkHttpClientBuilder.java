// Stand-in for OkHttp's OkHttpClient.Builder: the timeouts, in ms.
package m4;

public final class OkHttpClientBuilder {
    public int connectTimeout = 10_000; // connect timeout
    public int readTimeout = 10_000; // read timeout
}
