/*
 * Fetches a JSON configuration and copies string fields from each array element into the
 * activity's config fields. It then posts a RetryInfoRunnable to the UI thread once. A failed call
 * is enqueued again with the same stored client, request and this same callback object. The
 * attempt count sits in a one-element int array that the caller creates and this object shares, so
 * the count carries over from one queued call to the next.
 */
package app.scrape;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public final class MetadataCallback implements Callback {
    public final Server_Activity_MK activity;
    /**
     * Slot 0 is the shared attempt counter. It starts at whatever value the caller placed there.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public MetadataCallback(Server_Activity_MK activity, int[] iArr, cg.u_2 httpClient, cg.w_2 httpRequest) {
        this.activity = activity;
        this.retryCount = iArr;
        this.client = httpClient;
        this.request = httpRequest;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        int l1 = this.retryCount[0];
        // retry the request at most three times
        if (l1 < 3) {

            // Starting from 0, three failures raise the counter from 0 to 1 to 2 to 3, and a
            // fourth failure stops. That allows the first request plus at most three repeats. The
            // counter is raised before the new call is queued.
            this.retryCount[0]= 1 + l1;
            client.newCall(this.request).enqueue(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Server_Activity_MK activity = this.activity;
        try {
            // A non-success status closes the body and ends, with no retry and no UI task.
            if (response.isSuccessful()) {
                String string = response.body().string();
                // The whole body must be a JSON object. A parse error goes to the catch below, and
                // no task is posted.
                JSONObject jSONObject = new JSONObject(string);
                String key_m = StringDecoder.decode(8837095964808214398L);
                JSONArray jSONArray = jSONObject.getJSONArray(key_m);
                // Every element writes the same activity fields, so the last element's values
                // remain after the loop. A UI task is posted once after the loop.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);

                    key_m = StringDecoder.decode(8837095943333377918L);
                    // getString throws on a missing key. Fields assigned earlier in that element
                    // keep their new values, while later ones keep their old values, and no task
                    // is posted.
                    activity.configHost = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095900383704958L);
                    activity.configReferer = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095866023966590L);
                    activity.configAgent = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095823074293630L);
                    activity.configOrigin = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095784419587966L);
                    activity.configBaseUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095754354816894L);
                    activity.configApiUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095719995078526L);
                    activity.configPlayerUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095685635340158L);
                    activity.configEmbedUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095655570569086L);
                    activity.configStreamUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095591146059646L);
                    activity.configVideoUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095539606452094L);
                    activity.configMirrorUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095496656779134L);
                    activity.configBackupUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095453707106174L);
                    activity.configDownloadUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095397872531326L);
                    activity.configPageUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095346332923774L);
                    activity.configInfoUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095281908414334L);
                    activity.configExtractUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095213188937598L);
                    activity.configResolveUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095161649330046L);
                    activity.configDirectUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095105814755198L);
                    activity.configScriptUrl = jSONObject2.getString(key_m);

                    key_m = StringDecoder.decode(8837095045685213054L);
                    activity.configCookie = jSONObject2.getString(key_m);

                    // These logs run once per element, so every element's values are logged even
                    // though only the last element's values remain.
                    Log.d(StringDecoder.decode(8837094994145605502L), activity.configBaseUrl);
                    Log.d(StringDecoder.decode(8837094964080834430L), activity.configApiUrl);
                    Log.d(StringDecoder.decode(8837094929721096062L), activity.configOrigin);
                    Log.d(StringDecoder.decode(8837094891066390398L), activity.configHost);
                    Log.d(StringDecoder.decode(8837094848116717438L), activity.configAgent);
                    Log.d(StringDecoder.decode(8837094805167044478L), activity.configReferer);
                }
                // Posted once, only after every element's fields are set.
                if (jSONArray.length() > 0) {
                    activity.runOnUiThread(new RetryInfoRunnable(this));
                }
            } else {
                // The body is closed unread so the connection is released.
                response.body().close();
            }
        } catch (IOException|JSONException e) {
            // This also catches a failure while reading the body. Such errors are never retried,
            // because retries happen only in onFailure.
            e.printStackTrace();

        }
    }
}
