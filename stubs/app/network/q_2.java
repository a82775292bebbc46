// com.android.volley.Response under the R8 name app.network.q_2: a_2 = ErrorListener (d(app.network.u_2)), b_2 = Listener (d(Object)).
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q_2 {
    private q_2() {
    }

    public interface a_2 extends Response.ErrorListener {
        void d(u_2 error);

        @Override
        default void onErrorResponse(VolleyError error) {
            d(new u_2(error));
        }
    }

    public interface b_2 extends e2.q_2.b_2 {
    }
}
