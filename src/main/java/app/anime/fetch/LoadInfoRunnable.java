/*
 * Runs on the UI thread after InfoCallback has set serverBase. It hides every content view and
 * shows loadingView, then rebuilds the item URL from an intent extra by keeping its path and query
 * and joining them onto serverBase. The resulting URL goes both to an OpenEpisodeListener on
 * episodesContainer and to a new HTTP request. InfoResponseCallback handles that request's reply
 * with its own retry counter, starting at zero.
 */
package app.anime.fetch;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.u0_2;

import crypto.StringDecoder;

import imageloading.StringUtils;

import http.HttpClient;
import http.HttpRequest;

import java.net.MalformedURLException;
import java.net.URL;

public final class LoadInfoRunnable implements Runnable {
   public final InfoCallback callback;

   public LoadInfoRunnable(InfoCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      // These views stay hidden until UpdateInfoViewsRunnable sets each of them visible again.
      this.callback.activity.storyCard.setVisibility(View.GONE);
      this.callback.activity.posterImage.setVisibility(View.GONE);
      this.callback.activity.titleText.setVisibility(View.GONE);
      this.callback.activity.categoryText.setVisibility(View.GONE);
      this.callback.activity.ratingText.setVisibility(View.GONE);
      this.callback.activity.dateText.setVisibility(View.GONE);
      this.callback.activity.timeText.setVisibility(View.GONE);
      this.callback.activity.episodesButton.setVisibility(View.GONE);
      this.callback.activity.storyText.setVisibility(View.GONE);
      this.callback.activity.nameStoryText.setVisibility(View.GONE);
      this.callback.activity.episodesContainer.setVisibility(View.GONE);
      this.callback.activity.loadingView.setVisibility(View.VISIBLE);
      this.callback.activity.backImage.setVisibility(View.GONE);
      this.callback.activity.favoriteButton.setVisibility(View.GONE);
      this.callback.activity.listMenuIcon.setVisibility(View.GONE);
      String target = this.callback.activity.getIntent().getStringExtra(StringDecoder.decode(8836629887842154366L));
      // Keep only the path and query of the passed URL; the host comes from the server base
      try {
         // If the extra is not a valid URL, the exception is only logged and target keeps the raw
         // extra, which is then joined onto serverBase as it stands.
         URL parsed = new URL(target);
         parsed.getHost();
         String path = parsed.getPath();
         String query = parsed.getQuery();
         if (path == null) {
            path = StringDecoder.decode(8836629789057906558L);
         }

         // Example: for an extra with path /a/b and query x=1, target becomes the path, the
         // separator string and the query, joined in that order.
         if (query != null) {
            target = path + StringDecoder.decode(8836629784762939262L) + query;
         } else {
            target = path;
         }
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }

      // The full URL is built from serverBase and target through StringUtils.appendSegment, so
      // whatever InfoCallback stored last in serverBase decides the host.
      String fullUrl = StringUtils.appendSegment(new StringBuilder(), this.callback.activity.serverBase, target);
      Log.d(StringDecoder.decode(8836629844892481406L), fullUrl);
      this.callback.activity.episodesContainer.setOnClickListener(new OpenEpisodeListener(this.callback.activity, fullUrl));
      HttpClient client = new HttpClient();
      HttpRequest request = u0_2.f(fullUrl);
      // A fresh one-element counter, so retries of this second request are counted apart from
      // InfoCallback's.
      int[] retryCounter = {0};
      client.newCall(request).enqueue(new InfoResponseCallback(this.callback.activity, retryCounter, client, request));
   }
}
