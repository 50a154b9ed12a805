// Stand-in for OkHttp's RealInterceptorChain: the call's request, its exchange once the connect
// step made one, and the steps still to run.
package r4;

import java.io.IOException;
import java.util.List;

import m4.Interceptor;
import m4.Request;
import m4.Response;

import q4.Exchange;
import q4.RealCall;

public final class RealInterceptorChain {
    public final RealCall call;
    public final List<Interceptor> steps;
    public final int index;
    public final Exchange exchange;
    public final Request request;

    public RealInterceptorChain(RealCall call, List<Interceptor> steps, int index, Exchange exchange, Request request) {
        this.call = call;
        this.steps = steps;
        this.index = index;
        this.exchange = exchange;
        this.request = request;
    }

    // Runs the next step with this chain's request and the given exchange.
    public Response proceed(Exchange exchange) throws IOException {
        // This skips OkHttp's checks that each step proceeds once and returns a response.
        return steps.get(index).intercept(new RealInterceptorChain(call, steps, index + 1, exchange, request));
    }
}
