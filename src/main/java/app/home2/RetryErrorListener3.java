package app.home2;

import android.os.Handler;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

/**
 * Error listener of RefreshRunnable's episodes request (answered by AppendResultsListener): as
 * RetryErrorListener2, the request is sent again after the delay while retries are left and the
 * answer is status 508; otherwise the spinner stops.
 */
public class RetryErrorListener3 implements Response.ErrorListener {
    public final HomeFragment owner;
    public final int retriesLeft;
    public final int retryDelayMs;
    public final String url;

    public RetryErrorListener3(int retriesLeft, int retryDelayMs, HomeFragment owner, String url) {
        this.owner = owner;
        this.retriesLeft = retriesLeft;
        this.retryDelayMs = retryDelayMs;
        this.url = url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 508 && retriesLeft > 0) {
            new Handler().postDelayed(() -> owner.requestQueue.add(new JsonObjectRequest(url, listener(), again())), retryDelayMs);
            return;
        }
        owner.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }

    /** The answer's listener of the request sent again. */
    public Response.Listener listener() {
        return new AppendResultsListener(owner);
    }

    /** This listener with one retry less. */
    public Response.ErrorListener again() {
        return new RetryErrorListener3(retriesLeft - 1, retryDelayMs, owner, url);
    }
}
