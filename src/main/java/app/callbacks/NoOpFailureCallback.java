/*
 * Error listener with an empty handler, so any request error passed to it is dropped.
 */
package app.callbacks;

import app.network.Response;

public final class NoOpFailureCallback
implements Response.ErrorListener {
    public NoOpFailureCallback() {
    }

    @Override
    public void onErrorResponse(app.network.VolleyError error) {
    }
}
