package app.feed;

import android.util.Log;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the base and API URLs from the config response, then starts loading the first page of
 * results.
 */
public final class PageFetchCallback implements Callback {
   public PageFetchCallback(SearchDialog searchDialog, int[] retryCount, HttpClient client, HttpRequest request) {
      this.searchDialog = searchDialog;
      this.retryCount = retryCount;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException error) {
      error.printStackTrace();
      int[] counter = this.retryCount;
      int attempts = counter[0];
      // Send the request again, at most three times
      if (attempts < 3) {
         counter[0] = attempts + 1;
         this.client.newCall(this.request).enqueue(this);
      }
   }

   @Override
   public final void onResponse(Call call, Response response) {
      SearchDialog dialog = this.searchDialog;

      try {
         boolean successful = response.isSuccessful();
         // A non-successful response is dropped, with no retry.
         if (successful) {
            JSONObject json = new JSONObject(response.body().string());
            JSONArray entries = json.getJSONArray(StringDecoder.decode(8836752857050806142L));

            // Each entry overwrites both URLs, so the last entry's URLs are the ones kept. One page
            // load is posted after the loop; when the dialog has no activity, none starts.
            for (int i = 0; i < entries.length(); ++i) {
               JSONObject entry = entries.getJSONObject(i);
               dialog.baseUrl = entry.getString(StringDecoder.decode(8836752835575969662L));
               dialog.apiUrl = entry.getString(StringDecoder.decode(8836752801216231294L));
               Log.d(StringDecoder.decode(8836752762561525630L), dialog.baseUrl);
               Log.d(StringDecoder.decode(8836752702431983486L), dialog.apiUrl);
            }
            if (entries.length() > 0 && dialog.getActivity() != null) {
               dialog.getActivity().runOnUiThread(new LoadPageRunnable(this));
            }
         } else {
            // Read the body to the end so its connection is released.
            response.body().string();
         }
      } catch (IOException | JSONException e) {
         e.printStackTrace();
      }

   }

   public final SearchDialog searchDialog;
   public final int[] retryCount;
   public final HttpClient client;
   public final HttpRequest request;
}
