// Stand-in for Firebase's NotificationParams under its R8 name s7.a_2: the notification keys of a message's data bundle; W = whether the bundle holds a notification.
package s7;

import android.os.Bundle;

public class a_2 {
    public static final String TITLE = "gcm.n.title";
    public static final String BODY = "gcm.n.body";

    public final Bundle bundle;

    public a_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean W(Bundle bundle) {
        return bundle != null && (bundle.containsKey(TITLE) || bundle.containsKey(BODY));
    }

    public String title() {
        return bundle.getString(TITLE);
    }

    public String body() {
        return bundle.getString(BODY);
    }
}
