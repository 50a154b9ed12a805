// Stand-in for OkHttp's OkHttpClient (shrunk name m4.p_2): timeouts and dispatcher.
package m4;

public final class p_2 {
    public final int v;
    public final int w;
    public final P1.m_2 I = new P1.m_2(0);

    public p_2(o_2 builder) {
        v = builder.v;
        w = builder.w;
    }
}
