package com.dravinor.day.Server_CR.Activity;

import android.view.View;

import app.network.Response;
import app.network.VolleyError;

/**
 * Errors are logged and end the load as ListResponseHandler does for a page it can't read: both
 * spinners hide and loadingMore is cleared, so the next scroll asks for the page again.
 */
public final class ErrorLogListener implements Response.ErrorListener {
    public final ListActivityJson_CR.CatalogLoadTask owner;

    public ErrorLogListener(ListActivityJson_CR.CatalogLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        owner.listActivity.progressBar.setVisibility(View.GONE);
        owner.listActivity.loadMoreBar.setVisibility(View.GONE);
        owner.listActivity.loadingMore = false;
    }
}
