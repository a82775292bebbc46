// Stand-in: R8-merged library statics under one name (C = Firebase in-app messaging's log line, R = Jsoup.parse).
package f2;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void C(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static vg.h_2 R(String html) {
        return sg.d_2.parse(html);
    }
}
