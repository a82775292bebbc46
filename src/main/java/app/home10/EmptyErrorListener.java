/*
 * Discards every request error, so a failed host lookup changes nothing on screen.
 */
package app.home10;

import app.network.Response;
import app.network.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
