// Stand-in for OkHttp's internal Util: a timeout in ms, the empty body.
package n4;

import A4.Buffer;
import A4.Source;

import java.util.concurrent.TimeUnit;

import m4.ResponseBody;

public final class Util {
    public static final ResponseBody EMPTY_RESPONSE = new ResponseBody(0L, new Source() {
        @Override
        public long read(Buffer sink, long byteCount) {
            return -1L;
        }

        @Override
        public void close() {
        }
    });

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        // Unlike OkHttp, a positive duration under a millisecond is accepted as 0.
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return (int) millis;
    }
}
