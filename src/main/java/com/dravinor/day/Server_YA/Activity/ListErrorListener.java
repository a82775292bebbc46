package com.dravinor.day.Server_YA.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ListErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Progress bars and the loading flag are left unchanged.
        error.printStackTrace();
    }
}
