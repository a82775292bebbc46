// Stand-in: Firebase in-app messaging's trigger listener under its R8 name (c = trigger an event); no message is shown.
package ch;

import android.util.Log;

public final class e_2 {
    public final void c(String trigger) {
        Log.d("FIAM.Headless", "trigger " + trigger + ": no campaign");
    }
}
