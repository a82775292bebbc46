package app.home10;

import app.network.VolleyError;
import app.network.Response;

/**
 * Drops errors from the preview status request, so no home data is ever requested after a failure.
 */
public final class IgnoreErrorCallback implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Do nothing.
    }
}
