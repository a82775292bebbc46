// com.android.volley.toolbox.Volley under the name f2.Volley: newRequestQueue(context).
package f2;

import android.content.Context;

public class Volley {
    public static e2.p_2 newRequestQueue(Context context) {
        return new e2.p_2(context);
    }
}
