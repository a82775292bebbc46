package app.net;

import cg.y_2;

import java.io.IOException;

/**
 * Handles async HTTP callback, posts result to UI thread.
 * Signature: new ResponseHandler(httpClient, activityCallback, url)
 */
public final class ResponseHandler implements cg.e {

    public final HttpClient client;
    public final HttpClient.ResultCallback callback;
    public final String url;

    /**
     * Taking ActivityCallback ensures the casts in FailureReporter and SuccessHandler hold.
     */
    public ResponseHandler(HttpClient client, ActivityCallback callback, String url) {
        this.client = client;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void c(IOException e) {
        client.activity.runOnUiThread(new FailureReporter(this, e));
    }

    @Override
    public final void d(y_2 response) throws IOException {
        // Runs for any status, not only success. The body is read off the UI thread, and only the
        // string is handed over.
        String body;
        try {
            body = response.u.x().trim();
        } catch (IOException e) {
            c(e);
            return;
        }
        client.activity.runOnUiThread(new SuccessHandler(this, body));
    }
}
