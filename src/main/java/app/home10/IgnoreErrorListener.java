package app.home10;

import android.view.View;

import app.network.VolleyError;
import app.network.Response;

/**
 * Error listener of the home data request: hides the spinner and shows the title layout, as
 * IgnoreErrorCallback does for the status request.
 */
public final class IgnoreErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;

    public IgnoreErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.loadingSpinner.setVisibility(View.GONE);
        fragment.homeTitleLayout.setVisibility(View.VISIBLE);
    }
}
