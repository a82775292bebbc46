/*
 * Handles the JSON response that configures Server_Activity_MA's detail step. It copies thirteen
 * string values from the last element of one array into detailConfig1 to detailConfig13, then
 * posts StartLoadRunnable, which starts the range request. A network failure re-issues the stored
 * request with this same callback while the shared retries counter is below three; the fourth
 * failure is only printed. A non-success status closes the body without a retry, and a JSON error
 * is only printed. In those cases StartLoadRunnable never runs and the chain stops.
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

public final class ServerMaDetailCallback implements Callback {
   public final Server_Activity_MA activity;
   public final int[] retries;
   public final cg.u_2 client;
   public final cg.w_2 request;

   public ServerMaDetailCallback(Server_Activity_MA activity, int[] retries, cg.u_2 client, cg.w_2 request) {
      this.activity = activity;
      this.retries = retries;
      this.client = client;
      this.request = request;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      e.printStackTrace();
      // Passing this again keeps the same counter, so counts 0, 1 and 2 retry, giving at most
      // three retries.
      if (this.retries[0] < 3) {
         ++this.retries[0];
         this.client.b(this.request).f(this);
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      Server_Activity_MA activity = this.activity;
      try {
         if (response.isSuccessful()) {
            String body = response.body().string();
            // getJSONArray throws JSONException if the key is missing or not an array, which lands
            // in the catch with no UI post.
            JSONArray jsonArray = new JSONObject(body).getJSONArray(StringDecoder.decode(8836708331124848510L));
            // Each array element overwrites all 13 fields, so the last element's values remain.
            // StartLoadRunnable is posted once after the loop; an empty array posts nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
               JSONObject jsonObject = jsonArray.getJSONObject(i);
               // Fields are assigned one at a time. If a later key is missing, getString throws
               // mid-element and the activity keeps a mix of new and earlier values.
               activity.detailConfig1 = jsonObject.getString(StringDecoder.decode(8836708309650012030L));
               activity.detailConfig2 = jsonObject.getString(StringDecoder.decode(8836708275290273662L));
               activity.detailConfig3 = jsonObject.getString(StringDecoder.decode(8836708232340600702L));
               activity.detailConfig4 = jsonObject.getString(StringDecoder.decode(8836708206570796926L));
               activity.detailConfig5 = jsonObject.getString(StringDecoder.decode(8836708185095960446L));
               activity.detailConfig6 = jsonObject.getString(StringDecoder.decode(8836708155031189374L));
               activity.detailConfig7 = jsonObject.getString(StringDecoder.decode(8836708112081516414L));
               activity.detailConfig8 = jsonObject.getString(StringDecoder.decode(8836708082016745342L));
               activity.detailConfig9 = jsonObject.getString(StringDecoder.decode(8836708039067072382L));
               activity.detailConfig10 = jsonObject.getString(StringDecoder.decode(8836708000412366718L));
               activity.detailConfig11 = jsonObject.getString(StringDecoder.decode(8836707944577791870L));
               activity.detailConfig12 = jsonObject.getString(StringDecoder.decode(8836707914513020798L));
               activity.detailConfig13 = jsonObject.getString(StringDecoder.decode(8836707880153282430L));
               // Ten of the thirteen values are logged; detailConfig11 to detailConfig13 are
               // stored but not logged.
               Log.d(StringDecoder.decode(8836707841498576766L), activity.detailConfig10);
               Log.d(StringDecoder.decode(8836707785664001918L), activity.detailConfig1);
               Log.d(StringDecoder.decode(8836707751304263550L), activity.detailConfig2);
               Log.d(StringDecoder.decode(8836707708354590590L), activity.detailConfig3);
               Log.d(StringDecoder.decode(8836707682584786814L), activity.detailConfig4);
               Log.d(StringDecoder.decode(8836707661109950334L), activity.detailConfig5);
               Log.d(StringDecoder.decode(8836707631045179262L), activity.detailConfig8);
               Log.d(StringDecoder.decode(8836707588095506302L), activity.detailConfig7);
               Log.d(StringDecoder.decode(8836707558030735230L), activity.detailConfig6);
               Log.d(StringDecoder.decode(8836707515081062270L), activity.detailConfig9);
            }
            if (jsonArray.length() > 0) {
               activity.runOnUiThread(new StartLoadRunnable(this));
            }
         } else {
            // Closing here matters because this branch never reads the body; the success branch
            // consumes it through string().
            response.body().close();
         }
      } catch (IOException | JSONException e) {
         e.printStackTrace();
      }
   }
}
