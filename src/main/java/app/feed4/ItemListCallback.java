/*
 * Handles a JSON reply for a request made through client. Each entry of one array in the top-level
 * object yields a link string, which is logged and handed to an ErrorCheckRunnable posted on the
 * UI thread. Transport failures lead to up to three further attempts with this same callback.
 * After that, and after an unsuccessful or unparsable response, only a stack trace is printed and
 * nothing is posted.
 */
package app.feed4;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ItemListCallback implements Callback {
    public final HomeFragment activity;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ItemListCallback(HomeFragment activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // With retryCount starting at 0, the fourth failure sees 3 and stops without any UI
        // change.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        HomeFragment homeFragment = this.activity;

        try {
            // Responses for which isSuccessful() is false are dropped without a retry.
            if(response.isSuccessful() == false) { response.body().close(); return; }
            String rawData = response.body().string();
            JSONObject jsonObj = new JSONObject(rawData);
            JSONArray items = jsonObj.getJSONArray(StringDecoder.decode(8836124000824227710L));
            // There is no per-item catch, so a JSONException on one item ends the loop. Runnables
            // already posted for earlier items still run.
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String link = item.getString(StringDecoder.decode(8836123979349391230L));
                Log.d(StringDecoder.decode(8836123940694685566L), String.valueOf(link));
                if (homeFragment.getActivity() != null) {
                    // One runnable is posted per item, and only while the fragment is attached.
                    homeFragment.getActivity().runOnUiThread(new ErrorCheckRunnable(this, link));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
