// Stand-in: R8-merged library statics under one name (C = Firebase in-app messaging's log line).
package f2;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void C(String message) {
        Log.i("FIAM.Headless", message);
    }
}
