// com.android.volley.VolleyError under its R8 name e2.u_2: field o = networkResponse (as e2.l_2); the other error names extend it.
package e2;

import com.android.volley.VolleyError;

public class u_2 extends VolleyError {
    public final l_2 o;

    public u_2(VolleyError error) {
        super(error);
        this.o = error.networkResponse == null ? null : new l_2(error.networkResponse);
    }
}
