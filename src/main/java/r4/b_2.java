package r4;

import O2.J7;

import java.io.IOException;
import java.net.ProtocolException;

import m4.m_2;
import m4.r_2;
import m4.s_2;
import m4.t_2;

import q4.h;
import q4.k_2;

// Interceptor that sends the request through the codec and reads the response.
public final class b_2 implements m_2 {
    public final boolean a;

    /**
     * When true, a 101 response gets n4.b_2.c as its body instead of the exchange's body.
     */
    public b_2(boolean skipBodyOnUpgrade) {
        a = skipBodyOnUpgrade;
    }

    @Override
    public final s_2 a(f_2 chain) {
        try {
            G0.a_2 exchange = chain.d;
            h call = exchange.b;
            d_2 codec = exchange.d;
            k_2 connection = exchange.e;
            D1.c_2 request = chain.e;
            long currentTimeMillis = System.currentTimeMillis();
            IOException sendException;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    codec.e(request);
                } catch (IOException e) {
                    // A send failure is passed to the exchange before it propagates.
                    exchange.p(e);
                    throw e;
                }
                J7.a(request.J);
                call.h(exchange, true, false, null);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    codec.b();
                } catch (IOException e) {
                    exchange.p(e);
                    throw e;
                }
                sendException = null;
            } catch (IOException e) {
                // a send failure is kept only if the exchange still allows reading a response
                if (e instanceof t4.a_2) {
                    throw e;
                }
                if (!exchange.a) {
                    throw e;
                }
                sendException = e;
            }
            try {
                r_2 builder = exchange.o(false);
                builder.a = request;
                builder.e = connection.e;
                // k is taken before the request is sent, l when the response is built.
                builder.k = currentTimeMillis;
                builder.l = System.currentTimeMillis();
                s_2 response = builder.a();
                int code = response.L;
                // informational responses are skipped and the next response is read
                if (code == 100 || 102 <= code && code < 200) {
                    // Only one informational response is skipped, and 101 is not among them, so it
                    // reaches the upgrade branch.
                    r_2 nextBuilder = exchange.o(false);
                    nextBuilder.a = request;
                    nextBuilder.e = connection.e;
                    nextBuilder.k = currentTimeMillis;
                    nextBuilder.l = System.currentTimeMillis();
                    response = nextBuilder.a();
                    code = response.L;
                }
                s_2 result;
                if (a && code == 101) {
                    r_2 resultBuilder = response.d();
                    resultBuilder.g = n4.b_2.c;
                    result = resultBuilder.a();
                } else {
                    r_2 resultBuilder = response.d();
                    resultBuilder.g = exchange.l(response);
                    result = resultBuilder.a();
                }
                // A close header on either the request or the response triggers k() on the codec's
                // connection.
                if ("close".equalsIgnoreCase(result.I.L.d("Connection"))
                        || "close".equalsIgnoreCase(s_2.c("Connection", result))) {
                    codec.h().k();
                }
                // 204 and 205 must carry no body; an unknown length of -1 is accepted, a positive
                // one fails.
                if (code == 204 || code == 205) {
                    t_2 body = result.O;
                    if ((body != null ? body.c() : -1L) > 0L) {
                        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: "
                                + (body != null ? Long.valueOf(body.c()) : null));
                    }
                }
                return result;
            } catch (IOException e) {
                // A kept send failure wins and is thrown with the read failure attached through
                // addSuppressed.
                if (sendException != null) {
                    kotlin.ExceptionsKt.addSuppressed(sendException, e);
                    throw sendException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged even though a() declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs here.
        throw (T) thrown;
    }
}
