// com.android.volley.Response under its R8 name e2.q_2: a_2 = ErrorListener (d(e2.u_2), or d(app.network.u_2)), b_2 = Listener (d(Object)), each a real Volley listener.
package e2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q_2 {
    private q_2() {
    }

    public interface a_2 extends Response.ErrorListener {
        default void d(u_2 error) {
            d(new app.network.u_2(error));
        }

        /** the error under the name app.network.u_2, as the app/home3 listeners take it */
        default void d(app.network.u_2 error) {
        }

        @Override
        default void onErrorResponse(VolleyError error) {
            d(new u_2(error));
        }
    }

    public interface b_2 extends Response.Listener<Object> {
        void d(Object response);

        @Override
        default void onResponse(Object response) {
            d(response);
        }
    }
}
