package app.home2;

import android.os.Handler;
import android.view.View;

import toolbox.JsonRequest;

/**
 * Error listener of RefreshRunnable's episodes request (answered by AppendResultsListener): as
 * RetryErrorListener2, the request is sent again after the delay while retries are left and the
 * answer is status 508; otherwise the spinner stops.
 */
public class RetryErrorListener3 implements e2.q_2.a_2 {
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
    public void d(e2.u_2 error) {
        e2.l_2 networkResponse = error.o;
        if (networkResponse != null && networkResponse.a == 508 && retriesLeft > 0) {
            new Handler().postDelayed(() -> owner.requestQueue.add(new JsonRequest(url, listener(), again())), retryDelayMs);
            return;
        }
        owner.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }

    /** The answer's listener of the request sent again. */
    public e2.q_2.b_2 listener() {
        return new AppendResultsListener(owner);
    }

    /** This listener with one retry less. */
    public e2.q_2.a_2 again() {
        return new RetryErrorListener3(retriesLeft - 1, retryDelayMs, owner, url);
    }
}
