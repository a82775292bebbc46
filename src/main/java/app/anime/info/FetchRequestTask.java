package app.anime.info;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;
import com.dravinor.day.Server_CR.Activity.StartServerLoadRunnable;

import http.HttpClient;
import http.HttpRequest;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server_Activity_CR's configuration request: the site's address and the markers and addresses
 * LoadServersTask and its runnables read. The format is not in the tree, so its plainest form: a
 * JSON object under the activity's field names. Once read, the server list is loaded. A failure
 * is tried again up to three times, then only printed.
 */
public final class FetchRequestTask extends ServerFailureTask {
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public FetchRequestTask(Server_Activity_CR activity, int[] retries, HttpClient client, HttpRequest request) {
        super(activity);
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.body().close();
            return;
        }
        try {
            JSONObject config = new JSONObject(response.body().string());
            activity.siteUrl = config.optString("siteUrl", activity.siteUrl);
            activity.altBaseUrl = config.optString("altBaseUrl", activity.altBaseUrl);
            activity.hostFilter = config.optString("hostFilter", activity.hostFilter);
            activity.primaryFilter = config.optString("primaryFilter", activity.primaryFilter);
            activity.baseUrlPrefix = config.optString("baseUrlPrefix", activity.baseUrlPrefix);
            activity.videoMarker = config.optString("videoMarker", activity.videoMarker);
            activity.iframeMarker = config.optString("iframeMarker", activity.iframeMarker);
            activity.blockedHost = config.optString("blockedHost", activity.blockedHost);
            activity.embedBase = config.optString("embedBase", activity.embedBase);
            activity.runOnUiThread(new StartServerLoadRunnable(this));
        } catch (JSONException e) {
            onFailure(call, new IOException(e));
        } catch (IOException e) {
            onFailure(call, e);
        }
    }
}
