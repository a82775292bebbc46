/*
 * Handles a failed detail request by logging the error text, hiding the loading bar and showing
 * homeLayout in its place.
 */
package app.info4;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import crypto.StringDecoder;
import app.network.Response;
import app.network.VolleyError;

public final class InfoErrorListener implements Response.ErrorListener {
    public final Info_Activity_YA activity;

    public InfoErrorListener(Info_Activity_YA activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i(StringDecoder.decode(8836203393294694270L), StringDecoder.decode(8836203354639988606L)+error.toString());
        activity.loadingBar.setVisibility(View.GONE);
        // The detail views that were hidden before the request stay hidden, so the user is left on
        // the home layout.
        activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
