/*
 * Handles a failed banner request by showing the home fragment's offline layout and hiding its
 * loading spinner.
 */
package app.home9;

import android.view.View;
import android.widget.ProgressBar;

import app.network.Response;
import app.network.VolleyError;

public final class HomeErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;

    public HomeErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Only visibility changes here. The offline text and image keep whatever onCreateView or
        // the layout set, and no retry is made.
        fragment.offlineLayout.setVisibility(View.VISIBLE);
        ProgressBar progressBar = fragment.loadingSpinner;
        progressBar.setVisibility(View.GONE);
    }
}
