// com.android.volley.Response under the name app.network.NetResponse: ResponseListener (onResponse(Object)) and ErrorListener (onErrorResponse(RequestError)), real Volley listeners.
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NetResponse {
    private NetResponse() {
    }

    public interface ResponseListener extends Response.Listener<Object> {
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onErrorResponse(RequestError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onErrorResponse(new RequestError(error));
        }
    }
}
