/*
 * Volley error listener whose handler is empty, so request errors are dropped.
 */
package app.server3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyCallback implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
