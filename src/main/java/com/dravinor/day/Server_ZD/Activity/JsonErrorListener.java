package com.dravinor.day.Server_ZD.Activity;

import network.NetResponse;
import network.RequestError;

/**
 * Request failures are only printed. No view is hidden or updated.
 */
public final class JsonErrorListener implements NetResponse.ErrorListener {
    @Override
    public final void onErrorResponse(RequestError error) {
        error.printStackTrace();
    }
}
