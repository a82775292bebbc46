/*
 * Fetches an episode page's HTML, scrapes link and title pairs into the activity's movies list,
 * and hands UI work to runnables. A network failure re-issues the same request with this same
 * callback and counts it in the shared retries array. Once the count reaches three,
 * ShowErrorRunnable is posted instead. Parsing runs on the callback thread and only appends to
 * activity.movies. SetupAdaptersRunnable then builds the lists on the UI thread.
 */
package app.anime.loader2;

import android.util.Log;

import com.dravinor.day.Server_MA.Activity.Episeod_Activity_MA;

import crypto.StringDecoder;
import models.EpisodeItemModel;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeListCallback implements Callback {
   public final Episeod_Activity_MA activity;
   public final int[] retries;
   public final cg.u_2 client;
   public final cg.w_2 request;

   public EpisodeListCallback(Episeod_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
      this.activity = activity;
      this.retries = retries;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      e.printStackTrace();
      // If the counter starts at 0, failures at counts 0, 1 and 2 each retry, and the fourth
      // failure shows the error.
      if (this.retries[0] < 3) {
         ++this.retries[0];
         this.client.b(this.request).f(this);
      } else {
         this.activity.runOnUiThread(new ShowErrorRunnable(this, e));
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      try {
         // An unsuccessful response is shown as an error through ShowErrorRunnable.
         if (!response.isSuccessful()) {
            response.body().close();
            this.activity.runOnUiThread(new ShowErrorRunnable(this, new IOException("Unsuccessful response")));
            return;
         }
         Document document = Jsoup.parse(response.body().string());
         Elements links = document.select(StringDecoder.decode(8836735939174627198L));
         Elements titles = document.select(StringDecoder.decode(8836735372238944126L));
         int size = links.size();
         for (int i = 0; i < size; i++) {
            // Links and titles are paired by index. When titles is shorter, eq returns an empty
            // Elements whose text is empty, and titles beyond links.size() are ignored.
            String link = links.eq(i).attr(StringDecoder.decode(8836734740878751614L));
            String title = titles.eq(i).text();
            Log.d(StringDecoder.decode(8836734719403915134L), link);
            Log.d(StringDecoder.decode(8836734685044176766L), title);
            this.activity.movies.add(new EpisodeItemModel(title, link, this.activity.animeTitle, this.activity.movieTitle, this.activity.poster, this.activity.url_m));
         }
         this.activity.runOnUiThread(new SetupAdaptersRunnable(this));
      } catch (Exception e) {
         e.printStackTrace();
         this.activity.runOnUiThread(new ShowErrorRunnable(this, new IOException(e)));
      }
   }
}
