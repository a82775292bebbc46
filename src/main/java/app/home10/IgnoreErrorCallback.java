package app.home10;

import android.view.View;

import app.network.VolleyError;
import app.network.Response;

/**
 * Error callback of the preview status request: hides the spinner and shows the title layout, as
 * RetryErrorListener does when the preview fails.
 */
public final class IgnoreErrorCallback implements Response.ErrorListener {
    public final HomeFragment fragment;

    public IgnoreErrorCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.loadingSpinner.setVisibility(View.GONE);
        fragment.homeTitleLayout.setVisibility(View.VISIBLE);
    }
}
