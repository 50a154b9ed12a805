package r4;

import A4.G_2;
import A4.I_2;

import m4.r_2;
import m4.s_2;

import q4.k_2;

// Writes requests to and reads responses from a connection.
public interface d_2 {
    long a(s_2 response);

    void b();

    void c();

    void cancel();

    r_2 d(boolean flag);

    /**
     * b_2 calls e with the request, then b, before reading a response.
     */
    void e(D1.c_2 request);

    I_2 f(s_2 response);

    G_2 g(D1.c_2 request, long length);

    k_2 h();
}
