// Stand-in for two OkHttp classes shrunk into one name (P1.m_2): the Request.Builder (t(url), a())
// and the client's Dispatcher (i(): its executor). One object serves both; callers' index is not read.
package P1;

import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class m_2 {
    private String url;
    private ExecutorService executor;

    public m_2(int index) {
    }

    public m_2 t(String url) {
        this.url = url;
        return this;
    }

    // A GET request for the url, with no headers of its own.
    public D1.c_2 a() {
        return new D1.c_2(URI.create(url), "GET", new m4.j_2(new ArrayList<>()));
    }

    public synchronized ExecutorService i() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
        return executor;
    }
}
