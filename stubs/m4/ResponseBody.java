// Stand-in for OkHttp's ResponseBody: a length (-1 when unknown) and a source.
package m4;

import A4.Source;

import java.io.Closeable;
import java.io.IOException;

public final class ResponseBody implements Closeable {
    private final long length;
    private final Source source;

    public ResponseBody(long length, Source source) {
        this.length = length;
        this.source = source;
    }

    public long contentLength() {
        return length;
    }

    public Source source() {
        return source;
    }

    @Override
    public void close() throws IOException {
        // This may throw, while OkHttp closes the source quietly.
        source.close();
    }
}
