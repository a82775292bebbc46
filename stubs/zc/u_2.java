// Stand-in for Firebase's RemoteMessage under its R8 name zc.u_2: o = the data bundle, p = the notification part (a_2: a = title, b = body).
package zc;

import android.os.Bundle;

public class u_2 {
    public Bundle o;
    public a_2 p;

    public u_2(Bundle data) {
        o = data;
    }

    public static class a_2 {
        public final String a;
        public final String b;

        public a_2(a1.c_2 params) {
            a = params.title();
            b = params.body();
        }
    }
}
