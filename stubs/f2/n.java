// com.android.volley.toolbox.Volley under its R8 name f2.n: a(context) = newRequestQueue (an app.network.p_2, which is an e2.p_2, as the callers' fields take either name).
package f2;

import android.content.Context;

public class n {
    public static app.network.p_2 a(Context context) {
        return new app.network.p_2(context);
    }
}
