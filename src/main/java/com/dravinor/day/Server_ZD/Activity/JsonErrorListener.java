package com.dravinor.day.Server_ZD.Activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request failures are printed, then, as JsonListResponseListener does when a page cannot be
 * parsed, both spinners are hidden and loadingMore is cleared so that a later scroll asks again.
 */
public final class JsonErrorListener implements Response.ErrorListener {
    public final ListActivityJson_ZD.LoadListTask listener;

    public JsonErrorListener(ListActivityJson_ZD.LoadListTask listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        listener.this$0.progressBar.setVisibility(View.GONE);
        listener.this$0.loadMoreProgressBar.setVisibility(View.GONE);
        listener.this$0.loadingMore = false;
    }
}
