/*
 * Reads a JSON array of server entries. For each entry it stores the base URL on
 * Server_Activity_MP and posts a StreamResolver with its link to the UI thread. onResponse runs on
 * OkHttp's worker thread. A non-success status is routed into onFailure, so it draws on the same
 * retry counter as network errors. Once retries run out, the spinner is hidden and a toast is
 * shown.
 */
package app.loader;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import com.dravinor.day.Server_MP.Activity.Server_Activity_MP;
import com.dravinor.day.Server_MP.Activity.StreamResolver;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerCallback implements Callback {
    public final Server_Activity_MP activity;
    /**
     * A shared one-element counter; both onFailure and the non-success branch of onResponse
     * advance it.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest request;

    public ServerCallback(Server_Activity_MP activity, int[] retries, HttpClient client, HttpRequest request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_MP act = activity;
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                JSONArray results = json.getJSONArray(StringDecoder.decode(8836651796470331262L));

                int i = 0;
                int len = results.length();
                while (i < len) {
                    JSONObject item = results.getJSONObject(i);
                    String link = item.getString(StringDecoder.decode(8836651774995494782L));
                    String baseUrl = item.getString(StringDecoder.decode(8836651727750854526L));
                    // Overwritten by each entry, so after the loop baseUrl holds the last entry's
                    // value.
                    act.baseUrl = baseUrl;
                    Log.d(StringDecoder.decode(8836651701981050750L), act.baseUrl);
                    Log.d(StringDecoder.decode(8836651663326345086L), link);
                    // One StreamResolver per entry, each given this callback and that entry's
                    // link.
                    act.runOnUiThread(new StreamResolver(this, link));
                    i++;
                }
            } else {
                response.body().close();
                // Calling onFailure here retries the request or, once the counter has reached 3,
                // shows the error toast.
                onFailure(call, new IOException("Unexpected response"));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        int[] arr = this.retries;
        // Three retries at most. Once they are used, the spinner ends with the error toast, as
        // ServerErrorToast does for the server page.
        if (arr[0] < 3) {
            arr[0] = arr[0] + 1;
            this.client.newCall(this.request).enqueue(this);
            return;
        }
        activity.runOnUiThread(() -> {
            activity.loadingView.setVisibility(View.GONE);
            Toast.makeText(activity, StringDecoder.decode(8836651616081704830L), Toast.LENGTH_LONG).show();
        });
    }
}
