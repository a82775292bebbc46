// Stand-in for Firebase's NotificationParams under its R8 name a1.c_2 (the keys of s7.a_2); l = whether the bundle holds a notification.
package a1;

import android.os.Bundle;

public class c_2 extends s7.a_2 {
    public c_2(Bundle bundle) {
        super(bundle);
    }

    public static boolean l(Bundle bundle) {
        return W(bundle);
    }
}
