package com.dravinor.day.Server_ZD.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request failures are only printed. No view is hidden or updated.
 */
public final class JsonErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
