/*
 * Volley error listener that discards every error; nothing is logged, retried or shown.
 */
package app.hosts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpCallback implements Response.ErrorListener {
    public NoOpCallback() {
    }

    @Override
    public final void onErrorResponse(
            VolleyError error) {
    }
}
