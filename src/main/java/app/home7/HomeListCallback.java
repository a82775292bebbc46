/*
 * Handles the first home request started in HomeFragment.onCreateView. A successful body is parsed
 * as an object holding an array, and one string is read from each element and handed to an
 * ErrorCheckRunnable on the UI thread. An array of N items can therefore start up to N
 * HomeDataCallback requests. Failures resend the same request up to three times, sharing the
 * counter created in onCreateView.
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

public final class HomeListCallback implements Callback {
    public final u_2 client;
    public final HomeFragment fragment;
    public final w_2 request;
 public final int[] errorCounter;
    public HomeListCallback(HomeFragment homeFragment, int[] iArr, u_2 okHttpClient, w_2 okHttpRequest) {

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
        // Counter values 0, 1 and 2 each resend, so the request is sent at most four times; after
        // that, failures are only printed.
        if (i < 3) {
            int i2 = i + 1;
          iArr[0] = i2;

            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response okHttpResponse) {

      try {
            if (okHttpResponse.isSuccessful()) {
                JSONArray jSONArray = new JSONObject(
                        okHttpResponse.body().string()
                ).getJSONArray(StringDecoder.decode(
                        8837032618335565694L
                ));
               // An element without the key throws JSONException, which stops the loop; runnables
               // already posted still run.
               for (int i = 0; i < jSONArray.length(); i++) {
                    String string = jSONArray.getJSONObject(
                            i
                    ).getString(StringDecoder.decode(
                            8837032596860729214L
                    ));
                    // Logs the fragment's logEntries list once per element.
                    Log.d(StringDecoder.decode(
                            8837032549616088958L
                    ), String.valueOf(this.fragment.logEntries));

                    // When getActivity() is null the item is skipped without posting.
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {

                        activity.runOnUiThread(
                                new ErrorCheckRunnable(this, string)
                        );
                    }
                }
            } else {
                // A non-success status closes the body without a retry.
                okHttpResponse.body().close();
            }
        } catch (IOException | JSONException e) {

            e.printStackTrace();
        }
    }
}
