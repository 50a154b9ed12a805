// Stand-in for OkHttp's OkHttpClient: timeouts and dispatcher.
package m4;

public final class OkHttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final Dispatcher dispatcher = new Dispatcher();

    public OkHttpClient(OkHttpClientBuilder builder) {
        connectTimeoutMillis = builder.connectTimeout;
        readTimeoutMillis = builder.readTimeout;
    }
}
