// Stand-in for OkHttp's RealInterceptorChain (shrunk name r4.f_2): the call's request, its
// exchange once the connect step made one, and the steps still to run.
package r4;

import java.io.IOException;
import java.util.List;

public final class f_2 {
    public final q4.h call;
    public final List<m4.m_2> steps;
    public final int index;
    public final G0.a_2 d;
    public final D1.c_2 e;

    public f_2(q4.h call, List<m4.m_2> steps, int index, G0.a_2 exchange, D1.c_2 request) {
        this.call = call;
        this.steps = steps;
        this.index = index;
        this.d = exchange;
        this.e = request;
    }

    // Runs the next step with this chain's request and the given exchange.
    public m4.s_2 proceed(G0.a_2 exchange) throws IOException {
        return steps.get(index).a(new f_2(call, steps, index + 1, exchange, e));
    }
}
