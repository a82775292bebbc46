/*
 * Handles a request for a Server_Activity_GO, re-sending failures up to three times with the same
 * callback before posting ErrorDisplayRunnable. On success it passes the response's string form to
 * Server_Activity_GO.extractMatch and posts the match to ListUpdateRunnable. Errors in that step
 * also post ErrorDisplayRunnable.
 */
package app.tasks;

import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;

import crypto.StringDecoder;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerRequestCallback implements Callback {
    public final Server_Activity_GO activity;
    /**
     * One-element counter shared by every re-send of this callback. It rises from 0 to 3, and the
     * next failure reports the error.
     */
    public final int[] retryCount;
    public final w_2 request;
    public final cg.u_2 httpClient;

    public ServerRequestCallback(Server_Activity_GO activity, int[] retryCount, cg.u_2 httpClient, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] count = this.retryCount;
        int attempts = count[0];
        if (attempts < 3) {
            count[0] = attempts + 1;
            this.httpClient.b(this.request).f(this);
        } else {
            ErrorDisplayRunnable task = new ErrorDisplayRunnable(this, e);
            this.activity.runOnUiThread(task);
        }
    }

    @Override
    public void onResponse(Call call, Response httpResponse) {
        try {
            // Non-successful responses are reported to the UI as errors.
            if (httpResponse.isSuccessful()) {
                System.out.println(StringDecoder.decode(8836899306845665150L) + httpResponse);
                try {
                    // String.valueOf(httpResponse) is the Response object's own text form, not its
                    // body; the body is never read here.
                    String matched = Server_Activity_GO.extractMatch(String.valueOf(httpResponse));
                    System.out.println(StringDecoder.decode(8836899246716123006L) + matched);
                    this.activity.runOnUiThread(new ListUpdateRunnable(this, matched));
                } catch (Exception innerError) {
                    System.err.println(StringDecoder.decode(8836899195176515454L) + innerError.getMessage());
                    innerError.printStackTrace();
                    // Wrapping the error in an IOException fits ErrorDisplayRunnable's
                    // constructor, and the wrapper's message is the cause's toString().
                    this.activity.runOnUiThread(new ErrorDisplayRunnable(this, new IOException(innerError)));
                }
            } else {
                this.activity.runOnUiThread(new ErrorDisplayRunnable(this, new IOException(String.valueOf(httpResponse))));
            }
        } catch (Exception outerError) {
            outerError.printStackTrace();
        } finally {
            // Runs after every branch, including after exceptions, so each path closes the
            // response.
            httpResponse.close();
        }
    }
}
