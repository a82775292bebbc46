package app.feed2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores every error, so a failed request leaves the screen unchanged.
 */
public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Esta implementación está vacía porque no hace ninguna acción
    }
}
