// okhttp3's internal duration check under its R8 name dg.b_2: b(duration, unit) = the duration in milliseconds as an int.
package dg;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException("duration out of range: " + duration + " " + unit);
        }
        return (int) millis;
    }
}
