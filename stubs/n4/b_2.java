// Stand-in for OkHttp's internal Util (shrunk name n4.b_2): a timeout in ms, the empty body.
package n4;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static final m4.t_2 c = new m4.t_2(0L, new A4.I_2() {
        @Override
        public long n(A4.h sink, long byteCount) {
            return -1L;
        }

        @Override
        public void close() {
        }
    });

    public static int b(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return (int) millis;
    }
}
