// com.android.volley.toolbox.Volley under the name f2.Volley: newRequestQueue(context), giving the app's app.network.RequestQueue on real Volley (toolbox.RequestQueueFactory), as its callers' fields take it.
package f2;

import android.content.Context;

public class Volley {
    public static app.network.RequestQueue newRequestQueue(Context context) {
        return toolbox.RequestQueueFactory.create(context);
    }
}
