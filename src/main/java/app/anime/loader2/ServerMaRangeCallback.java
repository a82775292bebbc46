/*
 * Parses an HTML page and, for each selected element, pulls two integers out of a call-style
 * attribute string and passes them to Server_Activity_MA.loadTitleUrl. StartLoadRunnable creates
 * it with a counter at 0. Failures retry the same request with this callback up to three times,
 * then post ShowToastErrorRunnable. After a handled response, successful or not, an EmptyRunnable
 * is posted.
 */
package app.anime.loader2;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerMaRangeCallback implements Callback {
   public final Server_Activity_MA activity;
   public final int[] retries;
   public final cg.u_2 client;
   public final cg.w_2 request;

   public ServerMaRangeCallback(Server_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
      this.activity = activity;
      this.retries = retries;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call httpCall, IOException e) {
      e.printStackTrace();
      if (this.retries[0] < 3) {
         ++this.retries[0];
         this.client.b(this.request).f(this);
      } else {
         this.activity.runOnUiThread(new ShowToastErrorRunnable(this, e));
      }

   }

   @Override
   public final void onResponse(Call httpCall, Response response) {
      boolean successful;
      try {
         // isSuccessful is read in its own try, so an exception there returns before any body
         // handling or UI post.
         successful = response.isSuccessful();
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      Server_Activity_MA activity = this.activity;
      try {
         if (successful) {
            Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836707304627664766L));
            int size = elements.size();
            for (int i = 0; i < size; i++) {
               String call = elements.eq(i).attr(StringDecoder.decode(8836706879425902462L));
               System.out.println(StringDecoder.decode(8836706845066164094L) + call);
               // 40 = '(', 44 = ',', 41 = ')': read the 2nd and 3rd arguments of the call
               int firstStart = call.indexOf(44, call.indexOf(40) + 1) + 1;
               int secondComma = call.indexOf(44, firstStart);
               int closeParen = call.indexOf(41, secondComma);
               // Example: for "f(a, 3, 12)", '(' is at 1 and the first comma at 3, so firstStart
               // is 4. The second comma is at 6 and ')' at 10, so the substrings " 3" and " 12"
               // trim and parse to 3 and 12.
               int first = Integer.parseInt(call.substring(firstStart, secondComma).trim());
               // A missing delimiter or non-numeric text throws. The catch below then stops the
               // loop, drops the later elements and skips the EmptyRunnable post.
               int second = Integer.parseInt(call.substring(secondComma + 1, closeParen).trim());
               System.out.println(StringDecoder.decode(8836706789231589246L) + first);
               System.out.println(StringDecoder.decode(8836706759166818174L) + second);
               // Called on the callback thread, once per element, in document order.
               activity.loadTitleUrl(first, second);
            }
         } else {
            response.body().close();
         }

         activity.runOnUiThread(new EmptyRunnable());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
