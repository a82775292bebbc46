/*
 * Fetches a JSON document and, for each object in one named array, posts a ShowErrorLayoutTask to
 * the UI thread carrying one string field of that object. A network failure hands the stored
 * request and this same callback back to client, and the shared retries counter caps how often
 * that happens.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Callback para carregar dados JSON
public final class EntryListCallback implements Callback {
    public final Info_Activity_Xs activity;
    /**
     * A one-element array, so the count is shared with whoever built it and persists across each
     * resubmission of this callback.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EntryListCallback(Info_Activity_Xs activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // If the count starts at 0, failures at 0, 1 and 2 resubmit, and a fourth failure sees 3
        // and stops silently, so at most three retries follow the first call.
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseData = response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836269471366543230L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String data = obj.getString(StringDecoder.decode(8836269449891706750L));
                    // One task per entry; an empty array posts none, and a missing field throws
                    // before later entries are reached.
                    activity.runOnUiThread(new ShowErrorLayoutTask(this, data));
                }
            } else {
                // Only this unsuccessful path closes explicitly; on success the body is read whole
                // with string().
                response.close();
            }
        } catch (IOException | JSONException e) {
            // Read and parse errors are only printed, with no retry and no UI change.
            e.printStackTrace();
        }
    }
}
