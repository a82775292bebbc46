// com.android.volley.toolbox.Volley under its R8 name f2.n: a(context) = newRequestQueue.
package f2;

import android.content.Context;

public class n {
    public static e2.p_2 a(Context context) {
        return new e2.p_2(context);
    }
}
