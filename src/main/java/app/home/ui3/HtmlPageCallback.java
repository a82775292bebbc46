/*
 * Handles the HTTP reply for one home section. A successful body is parsed with Jsoup, and each
 * entry's image, link, title and summary are taken by index from one selected element set; the
 * cards reach the screen when ShowResultsRunnable runs on the UI thread. Failures take two routes.
 * A network failure in onFailure resends the stored request with this callback until attempts[0]
 * reaches 3 and then posts ErrorDisplayRunnable. A bad status or any parsing exception posts
 * ErrorDisplayRunnable at once, with no retry. fragment.genreItems is the state shared with
 * ShowResultsRunnable.
 */
package app.home.ui3;

import android.util.Log;

import crypto.StringDecoder;
import v4.AnimeCard;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for the first home page: parses the HTML into up to 20 AnimeCard entries in genreItems,
 * then posts ShowResultsRunnable. attempts is a one-element array, so the retry count survives
 * re-enqueued calls.
 */
public final class HtmlPageCallback implements Callback {
   public final HomeFragment fragment;
   public final int[] attempts;
   /**
    * client and request are kept only so onFailure can send the same request again with this same
    * callback.
    */
   public final cg.u_2 client;
   public final cg.w_2 request;

   @Override
   public final void onResponse(Call call, Response response) {
      try {
         // A response for which isSuccessful() is false is read to its end, gives no cards and no retry, and
         // is shown as an error through the catch.
         if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it; the else branch calls it
            // too, so the body is consumed before the throw.
            String html = response.body().string();
            Document document = Jsoup.parse(html);
            // The outer set of entries comes from two chained selectors; its size caps the loop,
            // and every field query below starts from this set again.
            Elements elements = document.select(StringDecoder.decode(8836585237362145150L)).select(StringDecoder.decode(8836585104218158974L));
            Log.d(StringDecoder.decode(8836585039793649534L), StringDecoder.decode(8836585022613780350L) + document);
            Log.d(StringDecoder.decode(8836584996843976574L), StringDecoder.decode(8836584975369140094L) + elements);
            Log.d(StringDecoder.decode(8836584945304369022L), StringDecoder.decode(8836584923829532542L) + 20);

            // At most 20 entries are read, bounded by elements.size(). An exception lands in the
            // catch: cards added so far stay in genreItems and ErrorDisplayRunnable is posted.
            for(int index = 0; index < Math.min(20, elements.size()); ++index) {
               // Each field re-runs its selector chain over the whole set and takes the index-th
               // match with eq(index). When a chain has fewer matches, eq gives an empty set and
               // attr() or text() yields an empty string, so fields line up across entries only
               // when every entry matches each chain exactly once.
               String image = elements.select(StringDecoder.decode(8836584919534565246L)).select(StringDecoder.decode(8836584855110055806L)).select(StringDecoder.decode(8836584846520121214L)).select(StringDecoder.decode(8836584799275480958L)).eq(index).attr(StringDecoder.decode(8836584782095611774L));
               Log.d(StringDecoder.decode(8836584743440906110L), image);
               String link = elements.select(StringDecoder.decode(8836584726261036926L)).select(StringDecoder.decode(8836584661836527486L)).eq(index).attr(StringDecoder.decode(8836584653246592894L));
               Log.d(StringDecoder.decode(8836584631771756414L), link);
               String title = elements.select(StringDecoder.decode(8836584588822083454L)).select(StringDecoder.decode(8836584524397574014L)).select(StringDecoder.decode(8836584515807639422L)).eq(index).text();
               // The fourteen replaceFirst calls run in order, each on the previous result; each
               // treats its first argument as a regex and changes only the first match, so
               // reordering them can change the final title.
               title = title.replaceFirst(StringDecoder.decode(8836584477152933758L), StringDecoder.decode(8836584442793195390L));
               title = title.replaceFirst(StringDecoder.decode(8836584438498228094L), StringDecoder.decode(8836584412728424318L));
               title = title.replaceFirst(StringDecoder.decode(8836584408433457022L), StringDecoder.decode(8836584386958620542L));
               title = title.replaceFirst(StringDecoder.decode(8836584382663653246L), StringDecoder.decode(8836584348303914878L));
               title = title.replaceFirst(StringDecoder.decode(8836584344008947582L), StringDecoder.decode(8836584318239143806L));
               title = title.replaceFirst(StringDecoder.decode(8836584313944176510L), StringDecoder.decode(8836584279584438142L));
               title = title.replaceFirst(StringDecoder.decode(8836584275289470846L), StringDecoder.decode(8836584253814634366L));
               title = title.replaceFirst(StringDecoder.decode(8836584249519667070L), StringDecoder.decode(8836584219454895998L));
               title = title.replaceFirst(StringDecoder.decode(8836584215159928702L), StringDecoder.decode(8836584185095157630L));
               title = title.replaceFirst(StringDecoder.decode(8836584180800190334L), StringDecoder.decode(8836584155030386558L));
               title = title.replaceFirst(StringDecoder.decode(8836584150735419262L), StringDecoder.decode(8836584129260582782L));
               title = title.replaceFirst(StringDecoder.decode(8836584124965615486L), StringDecoder.decode(8836584103490779006L));
               title = title.replaceFirst(StringDecoder.decode(8836584099195811710L), StringDecoder.decode(8836584073426007934L));
               title = title.replaceFirst(StringDecoder.decode(8836584069131040638L), StringDecoder.decode(8836584043361236862L));
               String summary = elements.select(StringDecoder.decode(8836584039066269566L)).select(StringDecoder.decode(8836583974641760126L)).select(StringDecoder.decode(8836583966051825534L)).eq(index).text();
               // The summary gets a single replaceFirst pass, with the same first-match regex
               // rule.
               summary = summary.replaceFirst(StringDecoder.decode(8836583918807185278L), StringDecoder.decode(8836583897332348798L));
               Log.d(StringDecoder.decode(8836583862972610430L), title);
               // Cards are appended to fragment.genreItems; nothing here clears that list, so a
               // second response on the same fragment adds after the earlier cards.
               this.fragment.genreItems.add(new AnimeCard(image, title, summary, link));
            }

            // runOnUiThread is called only when getActivity() is non-null; otherwise the parsed cards are
            // kept but not shown.
            if (this.fragment.getActivity() != null) {
               this.fragment.getActivity().runOnUiThread(new ShowResultsRunnable(this));
            }
         } else {
            response.body().string();
            // This is caught below and wrapped once more, so ErrorDisplayRunnable gets an
            // IOException whose message is the cause's toString(), e.g. "java.io.IOException:
            // Unexpected response".
            throw new IOException("Unexpected response");
         }
      } catch (Exception exception) {
         exception.printStackTrace();
         if (this.fragment.getActivity() != null) {
            // Bad statuses and parsing failures end here without touching attempts, so only
            // failures that reach onFailure are retried.
            this.fragment.getActivity().runOnUiThread(new ErrorDisplayRunnable(this, new IOException(exception)));
         }
      }

   }

   public HtmlPageCallback(HomeFragment fragment, int[] attempts, cg.u_2 client, cg.w_2 request) {
      this.fragment = fragment;
      this.attempts = attempts;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException exception) {
      exception.printStackTrace();
      // Example with attempts starting at {0}: the first three failures raise it to 1, 2 and 3 and
      // resend; the fourth sees 3 and shows the error, so at most four calls are made.
      int attempt = this.attempts[0];
      // Up to three retries before showing the error state
      if (attempt < 3) {
         ++attempt;
         this.attempts[0] = attempt;
         // The stored request is resent with this same callback object, so every retry shares the
         // attempts array and appends to the same fragment.
         this.client.b(this.request).f(this);
      } else {
         if (this.fragment.getActivity() != null) {
            // Unlike the onResponse path, the original exception is passed on without wrapping.
            this.fragment.getActivity().runOnUiThread(new ErrorDisplayRunnable(this, exception));
         }

      }
   }
}
