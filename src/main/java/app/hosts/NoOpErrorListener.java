/*
 * Ignores every Volley error, so a failed request it listens to has no visible effect.
 */
package app.hosts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
