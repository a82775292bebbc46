/*
 * Runs on the UI thread once ServerMaDetailCallback has stored its settings, and starts the range
 * request. It shows the progress bar, builds the link from an intent extra plus a decoded suffix
 * and stores the parsed path and query. It then hands the request to ServerMaRangeCallback with a
 * fresh retry counter.
 */
package app.anime.loader2;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import crypto.StringDecoder;

public final class StartLoadRunnable implements Runnable {
   public final ServerMaDetailCallback callback;

   public StartLoadRunnable(ServerMaDetailCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Server_Activity_MA activity = this.callback.activity;
      activity.progressBar.setVisibility(View.VISIBLE);
      cg.u_2 client = new cg.u_2();
      // A missing extra becomes the text "null" here, since string concatenation does not throw on
      // null.
      String epsLink = activity.getIntent().getStringExtra(StringDecoder.decode(8836696305216419710L)) + StringDecoder.decode(8836696262266746750L);
      activity.pathAndQuery = activity.parseEpisodeHost(epsLink);
      Log.d(StringDecoder.decode(8836696227907008382L), activity.pathAndQuery);
      cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
      requestBuilder.e(epsLink);
      cg.w_2 request = requestBuilder.b();
      int[] retries = {0};
      client.b(request).f(new ServerMaRangeCallback(activity, retries, client, request));
   }
}
