/*
 * Handles a request for a Server_Activity_GO whose JSON reply carries one string field. Failures
 * are handed back to the same client with this callback up to three times, and after that
 * ServerErrorTask runs on the UI thread. Depending on serverUrl, the string is prefixed with
 * serverName and passed to fetchServers, passed unchanged, or added as a list item through
 * ServerAddItemTask.
 */
package app.tasks;

import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerRedirectCallback implements Callback {
    public final Server_Activity_GO activity;
    /**
     * Shared one-element counter. The same callback is re-registered on each re-send, so the
     * fourth failure, with the count already at 3, goes to ServerErrorTask.
     */
    public final int[] retryCount;
    public final cg.u_2 httpClient;
    public final w_2 request;
    // The server list entry's kind, which its ServerLoadTask copied.
    public final String serverUrl;

    public ServerRedirectCallback(Server_Activity_GO activity, int[] retryCount, cg.u_2 httpClient, w_2 request, String serverUrl) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.httpClient = httpClient;
        this.request = request;
        this.serverUrl = serverUrl;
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
            ServerErrorTask task = new ServerErrorTask(this, e);
            this.activity.runOnUiThread(task);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Server_Activity_GO current = this.activity;
        // A non-successful status is only printed; the body is still parsed, so a reply that is
        // not JSON ends in the catch below.
        if (!response.isSuccessful()) {
            System.out.println(StringDecoder.decode(8836899594608473982L) + response);
        }
        try {
            JSONObject object = new JSONObject(response.body().string());
            String selectedUrl = object.getString(StringDecoder.decode(8836899517299062654L));
            System.out.println(StringDecoder.decode(8836899495824226174L) + selectedUrl);
            // The entry's serverUrl picks the path. One marker prefixes serverName, the other
            // fetches as is, and anything else adds a list item on the UI thread and stops.
            if (serverUrl.contains(StringDecoder.decode(8836899465759455102L))) {
                // Example: with a serverName of S and a selectedUrl of P, fetchServers receives
                // SP.
                selectedUrl = current.serverName + selectedUrl;
            } else if (!serverUrl.contains(StringDecoder.decode(8836899405629912958L))) {
                current.runOnUiThread(new ServerAddItemTask(this, selectedUrl));
                return;
            }

            Server_Activity_GO.fetchServers(current, selectedUrl);
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed, and neither fetchServers nor
            // ServerAddItemTask runs.
            e.printStackTrace();
        }
    }
}
