package com.dravinor.day.Server_HO.Activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the same request: prints the stack trace, then, as the response listener does
 * when a page cannot be parsed, hides both spinners and clears loadingMore so that a later scroll
 * asks again.
 */
public final class PrintErrorListener implements Response.ErrorListener {
    public final ListActivityJson_HO.JsonLoadTask owner;

    public PrintErrorListener(ListActivityJson_HO.JsonLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        owner.activity.progressBar.setVisibility(View.GONE);
        owner.activity.loadMoreProgressBar.setVisibility(View.GONE);
        owner.activity.loadingMore = false;
    }
}
