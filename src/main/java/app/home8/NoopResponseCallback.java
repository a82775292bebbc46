/*
 * A Volley error listener with an empty body, so every error passed to it is dropped.
 */
package app.home8;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoopResponseCallback implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
