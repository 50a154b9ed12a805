/*
 * Runs the server-call interceptor against canned HTTP/1.1 text. Each test gives exchange a
 * response string and an output stream. The helper builds an Http1Codec that reads that string and
 * writes the request to the stream. It then calls intercept once and returns the parsed Response,
 * or lets its exception reach the test.
 */
package r4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import A4.Buffer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import m4.OkHttpClient;
import m4.OkHttpClientBuilder;
import m4.Request;
import m4.RequestBuilder;
import m4.Response;

import org.junit.Test;

import q4.Exchange;
import q4.RealCall;
import q4.RealConnection;

// CallServerInterceptor's rules: informational responses, a 204 with a body, a send failure kept for the response.
public class CallServerStepTest {
    private static Response exchange(String response, OutputStream out) throws IOException {
        Request request = new RequestBuilder().url("http://127.0.0.1/update.apk").build();
        RealConnection connection = new RealConnection(null);
        ExchangeCodec codec = new Http1Codec(connection, new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)), out);
        Exchange exchange = new Exchange(new RealCall(new OkHttpClient(new OkHttpClientBuilder()), request, false), codec, connection);
        // The chain lists no interceptors at index 0, so the response comes only from the exchange
        // and codec built above.
        return new CallServerInterceptor(false).intercept(new RealInterceptorChain(exchange.call, List.of(), 0, exchange, request));
    }

    /**
     * Throws on every byte, so any attempt to send the request fails with the message the last
     * test checks.
     */
    private static final OutputStream FAILING = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            throw new IOException("send failed");
        }
    };

    @Test
    public void aContinueResponseIsSkippedForTheFinalOne() throws Exception {
        // The interim 100 reply and the final reply share one stream; getting code 200 back shows
        // the interim one was read past.
        Response response = exchange("HTTP/1.1 100 Continue\r\n\r\nHTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok", new ByteArrayOutputStream());
        assertEquals(200, response.code);
        Buffer buffer = new Buffer();
        // Asks for up to 8192 bytes, but Content-Length 2 should limit the read to "ok".
        response.body.source().read(buffer, 8192);
        assertEquals("ok", buffer.toString());
    }

    @Test
    public void a204WithABodyFails() {
        ProtocolException e = assertThrows(ProtocolException.class,
                () -> exchange("HTTP/1.1 204 No Content\r\nContent-Length: 3\r\n\r\nabc", new ByteArrayOutputStream()));
        assertEquals("HTTP 204 had non-zero Content-Length: 3", e.getMessage());
    }

    @Test
    public void aSendFailureIsKeptWhileAResponseCanBeRead() throws Exception {
        // The send fails, but a complete 413 is waiting, so that response comes back instead of
        // the send error.
        assertEquals(413, exchange("HTTP/1.1 413 Too Large\r\nContent-Length: 0\r\n\r\n", FAILING).code);
        // With an empty stream no response can be read, so the send failure is thrown and the read
        // failure rides along as its first suppressed exception.
        IOException e = assertThrows(IOException.class, () -> exchange("", FAILING));
        assertEquals("send failed", e.getMessage());
        assertEquals("unexpected end of stream", e.getSuppressed()[0].getMessage());
    }
}
