package com.dravinor.day.Server_YA.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LinkErrorListener implements Response.ErrorListener {
    public LinkErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The progress bar stays visible and no message is shown.
        error.printStackTrace();
    }
}
