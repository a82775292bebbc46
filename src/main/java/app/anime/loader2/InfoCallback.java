/*
 * Reads a JSON config response, stores a base URL on Info_Activity_MA, then posts LoadInfoRunnable
 * to start loading the info page. Failures retry with the same request and callback up to three
 * times through the shared retries counter. After that, and on a non-success status or bad JSON,
 * only a printed stack trace results and nothing reaches the UI.
 */
package app.anime.loader2;

import android.util.Log;

import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoCallback implements Callback {
   public final Info_Activity_MA activity;
   public final int[] retries;
   public final cg.u_2 client;
   public final cg.w_2 request;

   public InfoCallback(Info_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
      this.activity = activity;
      this.retries = retries;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      e.printStackTrace();
      if (this.retries[0] < 3) {
         ++this.retries[0];
         this.client.b(this.request).f(this);
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      Info_Activity_MA activity = this.activity;
      try {
         if (response.isSuccessful()) {
            String body = response.body().string();
            JSONArray jsonArray = new JSONObject(body).getJSONArray(StringDecoder.decode(8836734311382022014L));
            // Each element overwrites baseUrl, so the last element's value remains. LoadInfoRunnable
            // is posted once after the loop; an empty array posts nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
               // getString throws JSONException when the key is absent. That ends the loop and
               // skips the post, leaving baseUrl as the value from any earlier element.
               activity.baseUrl = jsonArray.getJSONObject(i).getString(StringDecoder.decode(8836734289907185534L));
               Log.d(StringDecoder.decode(8836734255547447166L), activity.baseUrl);
            }
            if (jsonArray.length() > 0) {
               activity.runOnUiThread(new LoadInfoRunnable(this));
            }
         } else {
            // A non-success status is not retried; only onFailure retries.
            response.body().close();
         }
      } catch (IOException | JSONException e) {
         e.printStackTrace();
      }
   }
}
