package app.anime.info;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of Server_Activity_CR's name-list request: the error is only printed, and the
 * screen goes on with the names it has.
 */
public final class ServerTaskOwner implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
