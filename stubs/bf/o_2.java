// Stand-in for Firebase's RemoteMessage under its R8 name bf.o_2: b = the data bundle, c = the notification part, built on first use.
package bf;

import android.os.Bundle;

public class o_2 {
    public Bundle b;
    public n_2 c;

    public o_2(Bundle data) {
        b = data;
    }
}
