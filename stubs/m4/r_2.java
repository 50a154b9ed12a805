// Stand-in for OkHttp's Response.Builder (shrunk name m4.r_2).
package m4;

public final class r_2 {
    public D1.c_2 a;   // request
    public Object e;   // handshake (none over a plain socket)
    public t_2 g;      // body
    public long k;     // request sent at, ms
    public long l;     // response received at, ms
    public int code;
    public String message;
    public j_2 headers;

    public s_2 a() {
        return new s_2(this);
    }
}
