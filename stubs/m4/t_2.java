// Stand-in for OkHttp's ResponseBody (shrunk name m4.t_2): a length (-1 when unknown) and a source.
package m4;

import java.io.Closeable;
import java.io.IOException;

import A4.I_2;

public final class t_2 implements Closeable {
    private final long length;
    private final I_2 source;

    public t_2(long length, I_2 source) {
        this.length = length;
        this.source = source;
    }

    public long c() {
        return length;
    }

    public I_2 d() {
        return source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
