// com.android.volley.VolleyError under the name app.network.u_2: an e2.u_2.
package app.network;

import com.android.volley.VolleyError;

public class u_2 extends e2.u_2 {
    /** networkResponse, as this build names it */
    public final l_2 o;

    public u_2(VolleyError error) {
        super(error);
        this.o = error.networkResponse == null ? null : new l_2(error.networkResponse);
    }
}
