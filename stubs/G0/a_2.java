// Stand-in for OkHttp's Exchange (shrunk name G0.a_2): one request and its response over a codec.
package G0;

import java.io.IOException;

public final class a_2 {
    public boolean a; // a failure was seen; a response may still be read
    public final q4.h b;
    public final r4.d_2 d;
    public final q4.k_2 e;

    public a_2(q4.h call, r4.d_2 codec, q4.k_2 connection) {
        b = call;
        d = codec;
        e = connection;
    }

    // Notes a failure: the connection takes no other exchange.
    public void p(IOException failure) {
        a = true;
        e.k();
    }

    public m4.r_2 o(boolean expectContinue) {
        return d.d(expectContinue);
    }

    public m4.t_2 l(m4.s_2 response) {
        return new m4.t_2(d.a(response), d.f(response));
    }
}
