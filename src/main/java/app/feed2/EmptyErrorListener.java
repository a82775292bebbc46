package app.feed2;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback of the news request: hides the spinner, as NewsResponseHandler does after a
 * response, and leaves the list empty.
 */
public final class EmptyErrorListener implements Response.ErrorListener {
    public final NewsFragment fragment;

    public EmptyErrorListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
