/*
 * Receives the episode-list page for Episeod_Activity_PM and parses it with Jsoup. It appends one
 * SearchableEpisode per selected element to the activity's movies list, then posts
 * BindEpisodesRunnable to the UI thread. Network failures and unsuccessful replies are retried by
 * re-enqueuing the same request, counted through the shared retryCounter array. Once that count
 * reaches three, ShowLoadErrorRunnable shows the empty view. All view work goes through
 * runOnUiThread, never from the callback directly.
 */
package app.anime.fetch;

import android.util.Log;

import com.dravinor.day.Server_PM.Activity.Episeod_Activity_PM;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.IOException;

import org.jsoup.Jsoup;

import episode.SearchableEpisode;

import org.jsoup.select.Elements;

public final class EpisodeCallback implements Callback {
   public final Episeod_Activity_PM activity;
   /**
    * A one-element array, so the count is shared with whoever created this callback and persists
    * across every re-enqueue of this same object.
    */
   public final int[] retryCounter;
   public final HttpClient client;
   public final HttpRequest request;

   public EpisodeCallback(Episeod_Activity_PM activity, int[] retryCounter, HttpClient client, HttpRequest request) {
      this.activity = activity;
      this.retryCounter = retryCounter;
      this.client = client;
      this.request = request;
   }

   @Override
   public void onResponse(Call call, Response response) {
      try {
         // An unsuccessful reply is handled like a failed call: retried, then the error view.
         if (!response.isSuccessful()) {
            // Closes the unread body to release the connection before the reply is handed to
            // onFailure, which may retry it.
            response.body().close();
            this.onFailure(call, new IOException());
            return;
         }

         Elements items = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836639036122494846L));
         int index = 0;

         for(int count = items.size(); index < count; ++index) {
            String link = items.get(index).attr(StringDecoder.decode(8836638817079162750L));
            // The name comes from a second selection over items, matched by index; if that
            // selection yields fewer elements than items, get throws and the catch below shows the
            // error view.
            String name = items.select(StringDecoder.decode(8836638795604326270L)).get(index).text();
            Log.d(StringDecoder.decode(8836638752654653310L), link);
            Log.d(StringDecoder.decode(8836638718294914942L), name);
            this.activity.movies.add(new SearchableEpisode(name, link, this.activity.episodeId, this.activity.subtitle, this.activity.imageUrl, this.activity.title));
         }

         this.activity.runOnUiThread(new BindEpisodesRunnable(this));
      } catch (Exception e) {
         // A parse failure is logged and the error view is shown.
         e.printStackTrace();
         this.activity.runOnUiThread(new ShowLoadErrorRunnable(this, new IOException(e)));
      }

   }

   @Override
   public void onFailure(Call call, IOException error) {
      error.printStackTrace();
      // Retry up to three times before showing the error state
      if (this.retryCounter[0] < 3) {
         ++this.retryCounter[0];
         this.client.newCall(this.request).enqueue(this);
      } else {
         this.activity.runOnUiThread(new ShowLoadErrorRunnable(this, error));
      }

   }
}
