package app.home2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of RefreshRunnable's recommended request (answered by ResultsParser2): as
 * RetryErrorListener3, with that request's answer listener.
 */
public final class RetryErrorListener4 extends RetryErrorListener3 {
    public RetryErrorListener4(int retriesLeft, int retryDelayMs, HomeFragment owner, String url) {
        super(retriesLeft, retryDelayMs, owner, url);
    }

    @Override
    public Response.Listener listener() {
        return new ResultsParser2(owner);
    }

    @Override
    public Response.ErrorListener again() {
        return new RetryErrorListener4(retriesLeft - 1, retryDelayMs, owner, url);
    }
}
