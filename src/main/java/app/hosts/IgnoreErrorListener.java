/*
 * A Volley error listener that does nothing, so request errors are dropped silently.
 */
package app.hosts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
