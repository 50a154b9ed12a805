/*
 * Requests url over HTTP and streams the response body into file in chunks of up to 8192 bytes,
 * pushing the completed fraction into the activity's downloadProgress as it goes. It runs as a
 * coroutine body: invoke makes a fresh copy through create and calls invokeSuspend, which does all
 * the work on the calling thread with no suspension point. A non-2xx status, a missing body or an
 * empty file all become failures. The returned value is the file on success or a failure result
 * wrapping whatever was thrown.
 */
package app.download;

import A4.Buffer;
import A4.Source;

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

import m4.Dispatcher;
import m4.OkHttpClient;
import m4.OkHttpClientBuilder;
import m4.Request;
import m4.RequestBuilder;
import m4.Response;
import m4.ResponseBody;

import n4.Util;

import q4.RealCall;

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
        return new DownloadTask(url, file, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // With the Unit passed in by invoke this check passes; it rethrows only when resumed with
        // a failure result.
        ResultKt.throwOnFailure(resumeValue);
        MainActivity activity = this.activity;
        String url = this.url;
        File file = this.file;
        Serializable result;
        try {
            OkHttpClientBuilder clientBuilder = new OkHttpClientBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // client timeouts of 15 s and 120 s
            clientBuilder.connectTimeout = Util.checkDuration("timeout", 15L, timeUnit);
            clientBuilder.readTimeout = Util.checkDuration("timeout", 120L, timeUnit);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Dispatcher dispatcher = client.dispatcher;
            try {
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(url);
                Request request = requestBuilder.build();
                // A blocking call, so the caller's thread waits for the status line and headers
                // here.
                Response response = new RealCall(client, request, false).execute();
                try {
                    int code = response.code;
                    // Only 2xx codes continue: 204 passes on to the body check, while 304 or 404
                    // fail with the code in the message.
                    if (!(200 <= code && code < 300)) {
                        throw new IOException("HTTP " + code);
                    }
                    ResponseBody body = response.body;
                    if (body == null) {
                        throw new IOException("响应为空");
                    }
                    // Progress is only reported when this length is positive, so an unknown or
                    // zero length leaves downloadProgress unchanged for the whole transfer.
                    long contentLength = body.contentLength();
                    Source source = body.source();
                    try {
                        // Opening the stream creates the file or truncates any existing content
                        // before a single byte arrives.
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file), 8192);
                        try {
                            long downloaded = 0;
                            Buffer buffer = new Buffer();
                            while (true) {
                                // Reads at most 8192 bytes into the buffer and returns -1 once the
                                // body is exhausted.
                                long n = source.read(buffer, 8192L);
                                if (n == -1) {
                                    break;
                                }
                                downloaded += n;
                                // Draining the buffer on every pass keeps its size bounded by a
                                // single read.
                                Buffer.writeTo(buffer, bufferedOutputStream);
                                if (contentLength > 0) {
                                    // progress as a fraction of the announced length
                                    activity.downloadProgress.setValue((float) downloaded / (float) contentLength);
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the stream and keeps th as the primary error, with any close
                            // error attached as suppressed.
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
                // Checked after the output stream has been closed, so the length reflects every
                // byte that was written.
                if (file.length() == 0) {
                    throw new IOException("下载文件为空");
                }
            } finally {
                ((ThreadPoolExecutor) dispatcher.executorService()).shutdown();
            }
            result = file;
        } catch (Throwable th) {
            // Any throwable, including timeouts and the status checks above, becomes the failure
            // result, so this method does not throw past the initial check.
            result = (Serializable) ResultKt.createFailure(th);
        }
        return result;
    }
}
