package r4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

// b_2's rules: informational responses, a 204 with a body, a send failure kept for the response.
public class CallServerStepTest {
    private static m4.s_2 exchange(String response, OutputStream out) throws IOException {
        D1.c_2 request = new P1.m_2(6).t("http://127.0.0.1/update.apk").a();
        q4.k_2 connection = new q4.k_2(null);
        d_2 codec = new Http1Codec(connection, new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)), out);
        G0.a_2 exchange = new G0.a_2(new q4.h(new m4.p_2(new m4.o_2()), request, false), codec, connection);
        return new b_2(false).a(new f_2(exchange.b, List.of(), 0, exchange, request));
    }

    private static final OutputStream FAILING = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            throw new IOException("send failed");
        }
    };

    @Test
    public void aContinueResponseIsSkippedForTheFinalOne() throws Exception {
        m4.s_2 response = exchange("HTTP/1.1 100 Continue\r\n\r\nHTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok", new ByteArrayOutputStream());
        assertEquals(200, response.L);
        A4.h buffer = new A4.h();
        response.O.d().n(buffer, 8192);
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
        assertEquals(413, exchange("HTTP/1.1 413 Too Large\r\nContent-Length: 0\r\n\r\n", FAILING).L);
        IOException e = assertThrows(IOException.class, () -> exchange("", FAILING));
        assertEquals("send failed", e.getMessage());
        assertEquals("unexpected end of stream", e.getSuppressed()[0].getMessage());
    }
}
