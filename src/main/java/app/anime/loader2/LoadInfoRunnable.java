/*
 * Runs on the UI thread after InfoCallback has set baseUrl. It hides the info views behind the
 * prg_info progress view, builds the info URL and starts a second request handled by
 * InfoCallback2. The URL is baseUrl followed by the path and query taken from an intent extra. The
 * same URL is given to EpisodeClickListener on constrain_eps, so a click there uses exactly what
 * was requested.
 */
package app.anime.loader2;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;

import crypto.StringDecoder;
import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class LoadInfoRunnable implements Runnable {
   public final InfoCallback callback;

   public LoadInfoRunnable(InfoCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Info_Activity_MA activity = this.callback.activity;
      activity.card_story.setVisibility(View.GONE);
      activity.posterImg.setVisibility(View.GONE);
      activity.movieNameText.setVisibility(View.GONE);
      activity.text_cat.setVisibility(View.GONE);
      activity.movieRateText.setVisibility(View.GONE);
      activity.movieDateText.setVisibility(View.GONE);
      activity.movieTimeText.setVisibility(View.GONE);
      activity.text_eps.setVisibility(View.GONE);
      activity.text.setVisibility(View.GONE);
      activity.name_story.setVisibility(View.GONE);
      activity.constrain_eps.setVisibility(View.GONE);
      activity.prg_info.setVisibility(View.VISIBLE);
      activity.back.setVisibility(View.GONE);
      activity.favImg.setVisibility(View.GONE);
      activity.list_img.setVisibility(View.GONE);
      // If the extra is not a parseable absolute URL, the catch below leaves this raw string in
      // place and it is appended to baseUrl unchanged.
      String relativeUrl = activity.getIntent().getStringExtra(StringDecoder.decode(8836725532468868990L));

      // Reduce the link to its path and query
      try {
         URL fullUrl = new URL(relativeUrl);
         fullUrl.getHost();
         String path = fullUrl.getPath();
         String query = fullUrl.getQuery();
         if (path == null) {
            path = StringDecoder.decode(8836725433684621182L);
         }

         // Without a query the result is the bare path; with one, path and query are joined by the
         // decoded separator.
         if (query != null) {
            relativeUrl = path + StringDecoder.decode(8836725429389653886L) + query;
         } else {
            relativeUrl = path;
         }
      } catch (MalformedURLException e) {
         e.printStackTrace();
      }

      // Plain concatenation, so baseUrl must already supply the scheme and host that the relative
      // part lacks.
      String infoUrl = StringUtils.concat(new StringBuilder(), activity.baseUrl, relativeUrl);
      Log.d(StringDecoder.decode(8836725489519196030L), infoUrl);
      activity.constrain_eps.setOnClickListener(new EpisodeClickListener(activity, infoUrl));
      cg.u_2 client = new cg.u_2();
      cg.w_2 request = androidx.fragment.app.u0_2.f(infoUrl);
      // A fresh counter starting at 0, separate from the array InfoCallback counted with.
      int[] retries = {0};
      client.b(request).f(new InfoCallback2(activity, retries, client, request));
   }
}
