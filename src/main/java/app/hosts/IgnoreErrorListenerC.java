/*
 * A Volley error listener with an empty body, so every error it receives is discarded.
 */
package app.hosts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListenerC implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
