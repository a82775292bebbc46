/*
 * Handles the response of the request started by ErrorCheckRunnable. A successful body is parsed
 * as a JSON object holding an array, and each item's fields are copied into shared HomeFragment
 * fields. The three category texts get click listeners that read those fields later, and a
 * HomeRefreshRunnable is posted to the UI thread. Failures resend the same request while the
 * shared counter stays below three.
 */
package app.home7;

import android.app.Activity;
import android.util.Log;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HomeDataCallback implements Callback {
    public final HomeFragment fragment;
    public final u_2 client;
    public final w_2 request;
  /**
   * One-element array shared with the code that created this callback; onFailure counts retries in
   * slot 0, and nothing here resets it.
   */
  public final int[] errorCounter;
 public HomeDataCallback(HomeFragment homeFragment, int[] iArr, u_2 okHttpClient, w_2 okHttpRequest) {
        this.fragment = homeFragment;
        this.errorCounter = iArr;
        this.client = okHttpClient;
        this.request = okHttpRequest;
    }

    // Retries the request up to three times after a failure
    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        int[] iArr = this.errorCounter;
        int i = iArr[0];
        // Counter values 0, 1 and 2 each trigger a resend, so a request is sent at most four
        // times; on the fourth failure the counter is 3 and the callback only prints the trace.
        if (i < 3) {
            int i2 = i + 1;
            iArr[0] = i2;
            // The same callback instance is reused, so every retry shares this counter.
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response okHttpResponse) {
        try {
            if (okHttpResponse.isSuccessful()) {
                // A non-JSON body or a missing array key throws JSONException, which is caught
                // below; the body can be read with string() only once.
                JSONArray jSONArray = new JSONObject(okHttpResponse.body().string()).getJSONArray(StringDecoder.decode(8837033352774973310L));
                // Each item overwrites the fragment fields, so after the loop they hold the last
                // item. The listeners are reset for every item and one refresh is posted after the
                // loop; an empty array does nothing.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // getString throws if a key is absent, which ends the loop with the fields
                    // already set by earlier items and posts no refresh.
                    String string = jSONObject.getString(StringDecoder.decode(8837033331300136830L));
                    this.fragment.itemTitle = string;
                    String string2 = jSONObject.getString(StringDecoder.decode(8837033284055496574L));
                    this.fragment.baseUrl = string2;
                    String string3 = jSONObject.getString(StringDecoder.decode(8837033245400790910L));
                    this.fragment.itemUrl = string3;
                    String string4 = jSONObject.getString(StringDecoder.decode(8837033176681314174L));
                    this.fragment.itemThumbnail = string4;
                    String string5 = jSONObject.getString(StringDecoder.decode(8837033142321575806L));
                    this.fragment.itemExtra = string5;
                    Log.d(StringDecoder.decode(8837033065012164478L), this.fragment.itemTitle);
                    Log.d(StringDecoder.decode(8837033000587655038L), this.fragment.baseUrl);
                    Log.d(StringDecoder.decode(8837032936163145598L), this.fragment.itemUrl);
                    this.fragment.seriesText.setOnClickListener(new OpenJsonSeriesListener(this));
                    this.fragment.movieText.setOnClickListener(new OpenAnimeListListener(this));
                    this.fragment.allText.setOnClickListener(new OpenJsonAllListener(this));
                }
                // When getActivity() is null no refresh is posted, but the listeners above are still set.
                Activity activity = this.fragment.getActivity();
                if (jSONArray.length() > 0 && activity != null) {
                    activity.runOnUiThread(new HomeRefreshRunnable(this));
                }
            } else {
                // A failed status only closes the body; there is no retry and no UI change.
                okHttpResponse.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
