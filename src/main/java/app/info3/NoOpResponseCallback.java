/*
 * Volley error listener that ignores every failure: nothing is logged, retried or shown.
 */
package app.info3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpResponseCallback implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
