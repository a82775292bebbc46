/*
 * Receives the outcome of a request sent by HttpClient and moves it to the UI thread of the
 * client's activity: failures through FailureReporter, bodies through SuccessHandler.
 */
package app.net;


import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles async HTTP callback, posts result to UI thread.
 * Signature: new ResponseHandler(httpClient, activityCallback, url)
 */
public final class ResponseHandler implements Callback {

    public final HttpClient client;
    public final HttpClient.ResultCallback callback;
    public final String url;

    public ResponseHandler(HttpClient client, ActivityCallback callback, String url) {
        this.client = client;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        client.activity.runOnUiThread(new FailureReporter(this, e));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String body;
        try {
            // The body is read and trimmed before posting, so the UI thread never touches the
            // stream; any status code, errors included, reaches SuccessHandler, while a read error
            // is treated as a call failure.
            body = response.body().string().trim();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        client.activity.runOnUiThread(new SuccessHandler(this, body));
    }
}
