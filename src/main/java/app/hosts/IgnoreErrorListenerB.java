/*
 * An empty Volley error handler: a failed request causes no log, retry or UI change.
 */
package app.hosts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListenerB implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
