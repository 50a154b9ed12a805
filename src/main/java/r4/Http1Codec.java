/*
 * Speaks HTTP/1.1 directly over a connection's raw streams. writeRequestHeaders formats the
 * request line, Host and headers into the output buffer, and finishRequest flushes them.
 * readResponseHeaders then parses the status and header lines from the same buffered input that
 * openResponseBodySource later reads the body from, so the calls must come in that order. I/O
 * failures leave unchanged through sneakyThrow.
 */
package r4;

import A4.Buffer;
import A4.Sink;
import A4.Source;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import m4.Headers;
import m4.Request;
import m4.Response;
import m4.ResponseBuilder;

import q4.RealConnection;

// HTTP/1.1 over a connection's streams: CallServerInterceptor writes the request and reads the
// response through it.
// A body is read up to its Content-Length, or to the end of the stream when it has none.
public final class Http1Codec implements ExchangeCodec {
    private final RealConnection connection;
    private final InputStream in;
    private final OutputStream out;

    public Http1Codec(RealConnection connection, InputStream in, OutputStream out) {
        this.connection = connection;
        // Each stream is wrapped once: the head collects in out's buffer until a flush, and bytes
        // that in's buffer reads ahead stay available to the body source.
        this.in = new BufferedInputStream(in);
        this.out = new BufferedOutputStream(out);
    }

    @Override
    public long reportedContentLength(Response response) {
        String length = Response.header("Content-Length", response);
        // With no header the result is -1, which openResponseBodySource treats as reading to the
        // end; a value that is not a number throws NumberFormatException.
        return length == null ? -1L : Long.parseLong(length.trim());
    }

    @Override
    public void finishRequest() {
        flushRequest();
    }

    @Override
    public void flushRequest() {
        try {
            out.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void cancel() {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    // Reads the status line and the headers; the stand-in sends no request body, so there is no
    // 100-continue to wait for.
    @Override
    public ResponseBuilder readResponseHeaders(boolean expectContinue) {
        try {
            String status = readLine();
            if (!status.startsWith("HTTP/1.") || status.length() < 12) {
                throw new ProtocolException("Unexpected status line: " + status);
            }
            ResponseBuilder builder = new ResponseBuilder();
            // For "HTTP/1.1 200 OK" the code is "200", taken from characters 9 to 11, and the
            // message is "OK". "HTTP/1.1 204" is exactly 12 long and gets an empty message, while
            // anything shorter was rejected above.
            builder.code = Integer.parseInt(status.substring(9, 12));
            builder.message = status.length() > 13 ? status.substring(13) : "";
            List<String[]> lines = new ArrayList<>();
            for (String line = readLine(); !line.isEmpty(); line = readLine()) {
                int colon = line.indexOf(':');
                // Each header is split at its first colon and trimmed, so "Content-Length: 42"
                // becomes the pair Content-Length and 42; a line with no colon makes substring
                // throw StringIndexOutOfBoundsException.
                lines.add(new String[]{line.substring(0, colon).trim(), line.substring(colon + 1).trim()});
            }
            builder.headers = new Headers(lines);
            return builder;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void writeRequestHeaders(Request request) {
        URI url = request.url;
        StringBuilder head = new StringBuilder();
        String path = url.getRawPath() == null || url.getRawPath().isEmpty() ? "/" : url.getRawPath();
        head.append(request.method).append(' ').append(path)
                .append(url.getRawQuery() == null ? "" : "?" + url.getRawQuery()).append(" HTTP/1.1\r\n");
        head.append("Host: ").append(url.getHost()).append(url.getPort() == -1 ? "" : ":" + url.getPort()).append("\r\n");
        for (String[] line : request.headers.lines) {
            head.append(line[0]).append(": ").append(line[1]).append("\r\n");
        }
        head.append("\r\n");
        try {
            // This only fills the buffer; finishRequest sends it.
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // The body's bytes: at most its length when one was given; closing it closes the connection.
    @Override
    public Source openResponseBodySource(Response response) {
        long length = reportedContentLength(response);
        return new Source() {
            // -1 when the length is unknown: it then never counts down, and reading stops only at
            // end of stream.
            long remaining = length;
            final byte[] bytes = new byte[8192];

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // An interrupted thread stops reading, as Okio's sources do.
                if (Thread.interrupted()) {
                    throw new InterruptedIOException("interrupted");
                }
                // A known length read to its end, or Content-Length: 0, returns end of body
                // without touching the stream.
                if (remaining == 0) {
                    return -1L;
                }
                long max = Math.min(byteCount, bytes.length);
                // Example: with 10000 bytes remaining and byteCount 8192, up to 8192 are read and
                // remaining becomes 1808; the next call asks for at most 1808, so bytes past the
                // body stay in the stream.
                int n = in.read(bytes, 0, (int) (remaining > 0 ? Math.min(max, remaining) : max));
                if (n == -1) {
                    // A stream that ends before the promised length is an error; with an unknown
                    // length, the end of the stream is the end of the body.
                    if (remaining > 0) {
                        throw new ProtocolException("unexpected end of stream");
                    }
                    return -1L;
                }
                sink.write(bytes, 0, n);
                if (remaining > 0) {
                    remaining -= n;
                }
                return n;
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }

    @Override
    public Sink createRequestBody(Request request, long length) {
        throw new UnsupportedOperationException("request bodies are not sent");
    }

    @Override
    public RealConnection getConnection() {
        return connection;
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads one byte at a time up to LF, so the input buffer keeps whatever follows. The line
        // is decoded as UTF-8 only once complete, and one trailing CR is dropped.
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) {
                throw new ProtocolException("unexpected end of stream");
            }
            line.write(c);
        }
        String text = line.toString(StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    // Rethrows any throwable without declaring it, as CallServerInterceptor does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
