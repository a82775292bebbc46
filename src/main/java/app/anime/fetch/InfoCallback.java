/*
 * Handles the JSON reply that supplies the server base for Info_Activity_PM. It reads an array
 * from the body, stores a string field of each entry into the activity's serverBase, and then
 * posts LoadInfoRunnable, which builds the full info URL from that base. Failed calls are
 * re-enqueued through the shared retryCounter until it reaches three. After that, and on a
 * non-successful reply or a parse error, nothing is posted, so the screen stays as it was.
 */
package app.anime.fetch;

import android.util.Log;

import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoCallback implements Callback {
   public final Info_Activity_PM activity;
   public final int[] retryCounter;
   public final HttpClient client;
   public final HttpRequest request;

   public InfoCallback(Info_Activity_PM activity, int[] retryCounter, HttpClient client, HttpRequest request) {
      this.activity = activity;
      this.retryCounter = retryCounter;
      this.client = client;
      this.request = request;
   }

   @Override
   public void onResponse(Call call, Response response) {
      try {
         if (response.isSuccessful()) {
            String body = response.body().string();
            JSONArray servers = (new JSONObject(body)).getJSONArray(StringDecoder.decode(8836638340337792894L));

            // An empty array posts nothing, so the info screen never starts loading. With several
            // entries, each one overwrites serverBase, and the one runnable posted after the loop
            // reads the last.
            for(int index = 0; index < servers.length(); ++index) {
               JSONObject server = servers.getJSONObject(index);
               this.activity.serverBase = server.getString(StringDecoder.decode(8836638318862956414L));
               Log.d(StringDecoder.decode(8836638275913283454L), this.activity.serverBase);
            }
            if (servers.length() > 0) {
               this.activity.runOnUiThread(new LoadInfoRunnable(this));
            }
         } else {
            // The body is closed and the method ends; unlike onFailure, a non-success status is
            // not retried.
            response.body().close();
         }
      } catch (IOException | JSONException e) {
         // A read or JSON error is only logged; if it happens mid-loop, serverBase may already
         // hold an earlier entry's value, but LoadInfoRunnable is never posted.
         e.printStackTrace();
      }

   }

   @Override
   public void onFailure(Call call, IOException error) {
      error.printStackTrace();
      // Retry up to three times
      if (this.retryCounter[0] < 3) {
         ++this.retryCounter[0];
         this.client.newCall(this.request).enqueue(this);
      }

   }
}
