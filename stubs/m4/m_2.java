// Stand-in for OkHttp's Interceptor (shrunk name m4.m_2): one step of a call's chain.
package m4;

import java.io.IOException;

public interface m_2 {
    s_2 a(r4.f_2 chain) throws IOException;
}
