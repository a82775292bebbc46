/*
 * Fetch callback for a second home section. It scrapes entries from the HTML into AnimeItem
 * objects on fragment.episodeItems, and ShowSecondaryResultsRunnable binds them to moviesList.
 * Parsing follows the same pattern as HtmlPageCallback, but failures are handled differently.
 * onFailure resends the stored request with this callback until attempts[0] reaches 3, then posts
 * only PrintExceptionRunnable. A parsing exception is printed, and no view is changed on either
 * path.
 */
package app.home.ui3;

import android.util.Log;

import crypto.StringDecoder;
import v4.AnimeItem;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SecondaryHtmlPageCallback implements Callback {
   public final HomeFragment fragment;
   public final int[] attempts;
   public final cg.u_2 client;
   public final cg.w_2 request;

   @Override
   public final void onResponse(Call call, Response response) {
      try {
         // A false isSuccessful() reads the response to its end, with no retry and no UI change.
         if (response.isSuccessful()) {
            // string() reads and closes the whole body; the else branch calls it as well, so the
            // body is consumed either way.
            String html = response.body().string();
            Document document = Jsoup.parse(html);
            // The size of this set, capped at 20, bounds the loop, and each field query below
            // selects from it again.
            Elements elements = document.select(StringDecoder.decode(8836583837202806654L)).select(StringDecoder.decode(8836583704058820478L));
            Log.d(StringDecoder.decode(8836583639634311038L), StringDecoder.decode(8836583622454441854L) + document);
            Log.d(StringDecoder.decode(8836583596684638078L), StringDecoder.decode(8836583575209801598L) + elements);
            Log.d(StringDecoder.decode(8836583545145030526L), StringDecoder.decode(8836583523670194046L) + 20);
            int index = 0;

            // At most 20 entries, bounded by elements.size(). An exception goes to the catch, which
            // keeps the items added so far and skips ShowSecondaryResultsRunnable.
            while(index < Math.min(20, elements.size())) {
               // Each field re-selects across the whole set and takes the index-th match with
               // eq(index); a missing match gives an empty string, so fields align across entries
               // only when each entry matches every chain once.
               String image = elements.select(StringDecoder.decode(8836583519375226750L)).select(StringDecoder.decode(8836583454950717310L)).select(StringDecoder.decode(8836583446360782718L)).select(StringDecoder.decode(8836583399116142462L)).eq(index).attr(StringDecoder.decode(8836583381936273278L));
               Log.d(StringDecoder.decode(8836583343281567614L), image);
               String link = elements.select(StringDecoder.decode(8836583326101698430L)).select(StringDecoder.decode(8836583261677188990L)).eq(index).attr(StringDecoder.decode(8836583253087254398L));
               Log.d(StringDecoder.decode(8836583231612417918L), link);
               String title = elements.select(StringDecoder.decode(8836583188662744958L)).select(StringDecoder.decode(8836583124238235518L)).select(StringDecoder.decode(8836583115648300926L)).eq(index).text();
               // Thirteen replaceFirst passes run in order, each changing only the first regex
               // match in the previous result; the last one produces cleanTitle.
               title = title.replaceFirst(StringDecoder.decode(8836583076993595262L), StringDecoder.decode(8836583042633856894L));
               title = title.replaceFirst(StringDecoder.decode(8836583038338889598L), StringDecoder.decode(8836583016864053118L));
               title = title.replaceFirst(StringDecoder.decode(8836583012569085822L), StringDecoder.decode(8836582978209347454L));
               title = title.replaceFirst(StringDecoder.decode(8836582973914380158L), StringDecoder.decode(8836582948144576382L));
               title = title.replaceFirst(StringDecoder.decode(8836582943849609086L), StringDecoder.decode(8836582909489870718L));
               title = title.replaceFirst(StringDecoder.decode(8836582905194903422L), StringDecoder.decode(8836582883720066942L));
               title = title.replaceFirst(StringDecoder.decode(8836582879425099646L), StringDecoder.decode(8836582849360328574L));
               title = title.replaceFirst(StringDecoder.decode(8836582845065361278L), StringDecoder.decode(8836582819295557502L));
               title = title.replaceFirst(StringDecoder.decode(8836582815000590206L), StringDecoder.decode(8836582793525753726L));
               title = title.replaceFirst(StringDecoder.decode(8836582789230786430L), StringDecoder.decode(8836582767755949950L));
               title = title.replaceFirst(StringDecoder.decode(8836582763460982654L), StringDecoder.decode(8836582737691178878L));
               title = title.replaceFirst(StringDecoder.decode(8836582733396211582L), StringDecoder.decode(8836582707626407806L));
               final String cleanTitle = title.replaceFirst(StringDecoder.decode(8836582703331440510L), StringDecoder.decode(8836582664676734846L));
               Log.d(StringDecoder.decode(8836582660381767550L), cleanTitle);
               // The fourth AnimeItem value is the same decoded string for every entry, whereas
               // JsonResultListener reads that value per item.
               this.fragment.episodeItems.add(new AnimeItem(image, cleanTitle, link, StringDecoder.decode(8836582634611963774L)));
               ++index;
            }

            // Results are shown only when getActivity() is non-null.
            if (this.fragment.getActivity() != null) {
               // ShowSecondaryResultsRunnable reads episodeItems on the UI thread; nothing here
               // clears that list, so repeated responses append.
               this.fragment.getActivity().runOnUiThread(new ShowSecondaryResultsRunnable(this));
            }
         } else {
            response.body().string();
         }
      } catch (Exception exception) {
         // Unlike HtmlPageCallback, nothing is posted to the UI thread from this catch.
         exception.printStackTrace();
      }

   }

   public SecondaryHtmlPageCallback(HomeFragment fragment, int[] attempts, cg.u_2 client, cg.w_2 request) {
      this.fragment = fragment;
      this.attempts = attempts;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException exception) {
      exception.printStackTrace();
      // Example with attempts starting at {0}: failures one to three raise it to 1, 2 and 3 and
      // resend; the fourth posts PrintExceptionRunnable.
      int attempt = this.attempts[0];
      // Up to three retries before giving up
      if (attempt < 3) {
         ++attempt;
         this.attempts[0] = attempt;
         this.client.b(this.request).f(this);
      } else {
         if (this.fragment.getActivity() != null) {
            // PrintExceptionRunnable only prints, so the views keep whatever state they had.
            this.fragment.getActivity().runOnUiThread(new PrintExceptionRunnable(exception));
         }

      }
   }
}
