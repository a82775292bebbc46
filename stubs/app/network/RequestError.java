// com.android.volley.VolleyError under the name app.network.RequestError: an e2.u_2.
package app.network;

import com.android.volley.VolleyError;

public class RequestError extends e2.u_2 {
    public RequestError(VolleyError error) {
        super(error);
    }
}
