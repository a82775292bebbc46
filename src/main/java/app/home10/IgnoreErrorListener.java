package app.home10;

import app.network.VolleyError;
import app.network.Response;

/**
 * Drops errors from the home data request. Nothing is shown to the user.
 */
public final class IgnoreErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Do nothing.
    }
}
