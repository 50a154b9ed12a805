package app.download;

import A4.I_2;

import com.cytenex.workoutremote.MainActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

// Downloads url into file while publishing progress to the activity; the result holds the file or the failure.
public final class DownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final File file;
    public final MainActivity activity;


    public DownloadTask(String url, File file, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.file = file;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh task bound to the completion and runs its body at once with Unit as the
        // resume value.
        return ((DownloadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy keeps the same url, file and activity.
        return new DownloadTask(url, file, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        MainActivity activity = this.activity;
        String url = this.url;
        File file = this.file;
        Serializable result;
        try {
            m4.o_2 clientBuilder = new m4.o_2();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // client timeouts of 15 s and 120 s
            clientBuilder.v = n4.b_2.b("timeout", 15L, timeUnit);
            clientBuilder.w = n4.b_2.b("timeout", 120L, timeUnit);
            m4.p_2 client = new m4.p_2(clientBuilder);
            P1.m_2 dispatcher = client.I;
            try {
                P1.m_2 requestBuilder = new P1.m_2(6);
                requestBuilder.t(url);
                D1.c_2 request = requestBuilder.a();
                m4.s_2 response = new q4.h(client, request, false).e();
                try {
                    int code = response.L;
                    // Only 2xx codes pass; a 404, for example, fails with "HTTP 404".
                    if (!(200 <= code && code < 300)) {
                        throw new IOException("HTTP " + code);
                    }
                    m4.t_2 body = response.O;
                    if (body == null) {
                        throw new IOException("响应为空");
                    }
                    // A length of zero or less means progress is never published.
                    long contentLength = body.c();
                    I_2 source = body.d();
                    try {
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file), 8192);
                        try {
                            long downloaded = 0;
                            A4.h buffer = new A4.h();
                            while (true) {
                                // Reads at most 8192 bytes per pass; -1 marks the end of the body.
                                long n = source.n(buffer, 8192L);
                                if (n == -1) {
                                    break;
                                }
                                downloaded += n;
                                A4.h.N(buffer, bufferedOutputStream);
                                // The positive-length guard rules out dividing by zero; 4096 of
                                // 16384 bytes publishes 0.25.
                                if (contentLength > 0) {
                                    // progress as a fraction of the announced length
                                    activity.downloadProgress.setValue((float) downloaded / (float) contentLength);
                                }
                            }
                        } catch (Throwable th) {
                            // Resources close innermost first (stream, then source, then
                            // response), each getting the failure before it is rethrown.
                            CloseableKt.closeFinally(bufferedOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(bufferedOutputStream, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(source, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(source, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
                CloseableKt.closeFinally(response, null);
                // Checked after the stream is closed, so buffered bytes are counted; a body with
                // no bytes still fails.
                if (file.length() == 0) {
                    throw new IOException("下载文件为空");
                }
            } finally {
                ((ThreadPoolExecutor) dispatcher.i()).shutdown();
            }
            // Reached only when every step above succeeded.
            result = file;
        } catch (Throwable th) {
            // Any throwable, HTTP errors included, becomes the result instead of propagating.
            result = (Serializable) ResultKt.createFailure(th);
        }
        return result;
    }
}
