package app.network.callback;

import app.network.ErrorInfo;

/**
 * Callback with separate paths for an error and a raw string response.
 */
public interface ResultListener  {
    void onResult(ErrorInfo error);
    void onResponse(String result);
}
