// Stand-in for OkHttp's Interceptor: one step of a call's chain.
package m4;

import java.io.IOException;

import r4.RealInterceptorChain;

public interface Interceptor {
    /**
     * Takes the concrete chain, not OkHttp's Interceptor.Chain interface.
     */
    Response intercept(RealInterceptorChain chain) throws IOException;
}
