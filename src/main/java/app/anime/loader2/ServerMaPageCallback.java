/*
 * Handles the JSON response for Server_Activity_MA's page settings. It copies twenty-nine strings
 * from the final element of one array into pageConfig1 to pageConfig29, then posts
 * RetryStartRunnable on the UI thread. The flow mirrors ServerMaDetailCallback: failures re-issue
 * the stored request with this callback while retries[0] is below three, and after that nothing is
 * shown. A non-success status closes the body and a JSON error is printed. Neither case retries or
 * posts, so the next step does not start.
 */
package app.anime.loader2;

import android.util.Log;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerMaPageCallback implements Callback {
   public final Server_Activity_MA activity;
   public final int[] retries;
   public final cg.u_2 client;
   public final cg.w_2 request;

   public ServerMaPageCallback(Server_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
      this.activity = activity;
      this.retries = retries;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      // The stack trace prints on every failure, including those that are retried.
      e.printStackTrace();
      if (this.retries[0] < 3) {
         ++this.retries[0];
         // Reusing this keeps the same retries array and request, so the counter grows across
         // attempts. Counts 0, 1 and 2 retry, giving at most four attempts in total.
         this.client.b(this.request).f(this);
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      Server_Activity_MA activity = this.activity;
      try {
         if (response.isSuccessful()) {
            // string() reads the whole body and closes it, so only the else branch closes
            // explicitly.
            String body = response.body().string();
            // A missing array key throws JSONException before any field changes, so the previous
            // pageConfig values stay as they were.
            JSONArray jsonArray = new JSONObject(body).getJSONArray(StringDecoder.decode(8836712849430443902L));
            // Every array element overwrites all 29 fields, so the last one's values remain.
            // RetryStartRunnable is posted once after the loop; an empty array posts nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject jsonObject = jsonArray.getJSONObject(i);
               // Every key is required. getString throws on the first missing one, leaving earlier
               // fields of this element already overwritten and later ones unchanged.
               activity.pageConfig1 = jsonObject.getString(StringDecoder.decode(8836712827955607422L));
               activity.pageConfig2 = jsonObject.getString(StringDecoder.decode(8836712793595869054L));
               activity.pageConfig3 = jsonObject.getString(StringDecoder.decode(8836712750646196094L));
               activity.pageConfig4 = jsonObject.getString(StringDecoder.decode(8836712724876392318L));
               activity.pageConfig5 = jsonObject.getString(StringDecoder.decode(8836712703401555838L));
               activity.pageConfig6 = jsonObject.getString(StringDecoder.decode(8836712673336784766L));
               activity.pageConfig7 = jsonObject.getString(StringDecoder.decode(8836712630387111806L));
               activity.pageConfig8 = jsonObject.getString(StringDecoder.decode(8836712600322340734L));
               activity.pageConfig9 = jsonObject.getString(StringDecoder.decode(8836712570257569662L));
               activity.pageConfig10 = jsonObject.getString(StringDecoder.decode(8836712527307896702L));
               activity.pageConfig11 = jsonObject.getString(StringDecoder.decode(8836712488653191038L));
               activity.pageConfig12 = jsonObject.getString(StringDecoder.decode(8836712454293452670L));
               activity.pageConfig13 = jsonObject.getString(StringDecoder.decode(8836712407048812414L));
               activity.pageConfig14 = jsonObject.getString(StringDecoder.decode(8836712355509204862L));
               activity.pageConfig15 = jsonObject.getString(StringDecoder.decode(8836712312559531902L));
               activity.pageConfig16 = jsonObject.getString(StringDecoder.decode(8836712286789728126L));
               activity.pageConfig17 = jsonObject.getString(StringDecoder.decode(8836712252429989758L));
               activity.pageConfig18 = jsonObject.getString(StringDecoder.decode(8836712218070251390L));
               activity.pageConfig19 = jsonObject.getString(StringDecoder.decode(8836712192300447614L));
               activity.pageConfig20 = jsonObject.getString(StringDecoder.decode(8836712153645741950L));
               activity.pageConfig21 = jsonObject.getString(StringDecoder.decode(8836712102106134398L));
               activity.pageConfig22 = jsonObject.getString(StringDecoder.decode(8836712067746396030L));
               activity.pageConfig23 = jsonObject.getString(StringDecoder.decode(8836712037681624958L));
               activity.pageConfig24 = jsonObject.getString(StringDecoder.decode(8836711999026919294L));
               activity.pageConfig25 = jsonObject.getString(StringDecoder.decode(8836711964667180926L));
               activity.pageConfig26 = jsonObject.getString(StringDecoder.decode(8836711930307442558L));
               activity.pageConfig27 = jsonObject.getString(StringDecoder.decode(8836711908832606078L));
               activity.pageConfig28 = jsonObject.getString(StringDecoder.decode(8836711874472867710L));
               activity.pageConfig29 = jsonObject.getString(StringDecoder.decode(8836711848703063934L));
               // Twenty values are logged, pageConfig20 first. pageConfig21 to pageConfig29 are
               // stored but not logged.
               Log.d(StringDecoder.decode(8836711810048358270L), activity.pageConfig20);
               Log.d(StringDecoder.decode(8836711737033914238L), activity.pageConfig1);
               Log.d(StringDecoder.decode(8836711681199339390L), activity.pageConfig2);
               Log.d(StringDecoder.decode(8836711616774829950L), activity.pageConfig3);
               Log.d(StringDecoder.decode(8836711569530189694L), activity.pageConfig4);
               Log.d(StringDecoder.decode(8836711526580516734L), activity.pageConfig5);
               Log.d(StringDecoder.decode(8836711475040909182L), activity.pageConfig6);
               Log.d(StringDecoder.decode(8836711410616399742L), activity.pageConfig7);
               Log.d(StringDecoder.decode(8836711359076792190L), activity.pageConfig8);
               Log.d(StringDecoder.decode(8836711307537184638L), activity.pageConfig9);
               Log.d(StringDecoder.decode(8836711243112675198L), activity.pageConfig10);
               Log.d(StringDecoder.decode(8836711182983133054L), activity.pageConfig11);
               Log.d(StringDecoder.decode(8836711127148558206L), activity.pageConfig12);
               Log.d(StringDecoder.decode(8836711058429081470L), activity.pageConfig13);
               Log.d(StringDecoder.decode(8836710985414637438L), activity.pageConfig14);
               Log.d(StringDecoder.decode(8836710920990127998L), activity.pageConfig15);
               Log.d(StringDecoder.decode(8836710873745487742L), activity.pageConfig16);
               Log.d(StringDecoder.decode(8836710817910912894L), activity.pageConfig17);
               Log.d(StringDecoder.decode(8836710783551174526L), activity.pageConfig18);
               Log.d(StringDecoder.decode(8836710736306534270L), activity.pageConfig19);
            }
            // Posting only when at least one element exists keeps RetryStartRunnable from running
            // with pageConfig fields that this response never set.
            if (jsonArray.length() > 0) {
               activity.runOnUiThread(new RetryStartRunnable(this));
            }
         } else {
            // A status failure closes the body and returns without a retry; only onFailure counts
            // retries.
            response.body().close();
         }
      } catch (IOException | JSONException e) {
         e.printStackTrace();
      }
   }
}
