/*
 * OkHttp callback for the search sheet's setup request. A successful JSON reply supplies the
 * sheet's baseUrl, and then a StartSearchRunnable is posted to the UI thread to run the first
 * search. Failures are logged and passed again through client.b(request).f with this callback
 * while the shared counter is below 3.
 */
package app.home9;

import android.util.Log;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchCallback implements Callback {
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final SearchBottomSheet dialog;

    public SearchCallback(SearchBottomSheet dialog, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.dialog = dialog;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
        if (response.isSuccessful()) {
            String jsonData = response.body().string();
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836196177749636990L));
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject xAnime = jsonArray.getJSONObject(i);
                // Each entry overwrites baseUrl, so the last one wins; for example, three entries
                // leave the third entry's value.
                dialog.baseUrl = xAnime.getString(StringDecoder.decode(8836196156274800510L));
                Log.d(StringDecoder.decode(8836196117620094846L), dialog.baseUrl);
            }
            // An empty array posts nothing, so no search runs and baseUrl stays as it was.
            if (jsonArray.length() > 0 && dialog.getActivity() != null) {
                dialog.getActivity().runOnUiThread(new StartSearchRunnable(this));
            }
        } else {
            // An unsuccessful reply is closed without reading the body.
            response.close();
        }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }
}
