/*
 * Volley error listener whose handler does nothing, so request errors are dropped without logging
 * or any UI change.
 */
package app.anime.info;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpResponseListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
