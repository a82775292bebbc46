/*
 * Fetches a JSON notice document for Info_Activity_BM and posts one ErrorLayoutRunnable per array
 * element, each carrying that element's message. Whether the screen changes is decided on the UI
 * thread by ErrorLayoutRunnable. Failures resend through the stored client and request and then
 * stop without any visible change.
 */
package app.anime.loader4;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoNoticeCallback implements Callback {
  public final Info_Activity_BM activity;
  
  /**
   * Starting from 0, failures at counts 0, 1 and 2 resend; the fourth failure does nothing
   * further.
   */
  public final int[] attempts;
  
  public final u_2 client;
  
  public final w_2 request;
  
  public InfoNoticeCallback(Info_Activity_BM activity, int[] attempts, u_2 client, w_2 request) {
    this.activity = activity;
    this.attempts = attempts;
    this.client = client;
    this.request = request;
  }
  
  @Override
  public final void onFailure(Call call, IOException exception) {
    exception.printStackTrace();
    int[] arrayOfInt = this.attempts;
    int i = arrayOfInt[0];
    // Resends the same request up to three times.
    if (i < 3) {
      arrayOfInt[0] = i + 1;
      this.client.b(this.request).f(this);
    } 
  }
  
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        String reportUrl = response.body().string();
        JSONObject rootObject = new JSONObject(reportUrl);
        JSONArray servers = rootObject.getJSONArray(StringDecoder.decode(8837169507533223806L));
        int i = 0;
        while (true) {
          if (i < servers.length()) {
            JSONObject server = servers.getJSONObject(i);
            String message = server.getString(StringDecoder.decode(8837169486058387326L));
            // activity is final and set in the constructor, so this check only matters for a
            // callback built with null.
            if (this.activity != null) {
              ErrorLayoutRunnable errorRunnable = new ErrorLayoutRunnable(this, message);
              this.activity.runOnUiThread(errorRunnable);
            } 
            i++;
            continue;
          } 
          break;
        } 
      } else {
        // Unsuccessful replies close the body and post nothing.
        response.body().close();
      } 
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    } 
  }
}
