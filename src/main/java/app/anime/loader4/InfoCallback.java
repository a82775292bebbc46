/*
 * Fetches a JSON document for Info_Activity_BM. For each element of its array, it stores a string
 * in activity.favoriteKey and posts InfoLoadRunnable to the UI thread. Each posted runnable reads
 * favoriteKey when it runs, not when it was posted. onFailure stops after its resends without
 * changing the screen.
 */
package app.anime.loader4;

import android.util.Log;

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

public final class InfoCallback implements Callback {
  public final Info_Activity_BM activity;
  
  public final int[] attempts;
  
  public final u_2 client;
  
  public final w_2 request;
  
  public InfoCallback(Info_Activity_BM activity, int[] attempts, u_2 client, w_2 request) {
    this.activity = activity;
    this.attempts = attempts;
    this.client = client;
    this.request = request;
  }
  
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        String infoUrl = response.body().string();
        JSONObject rootObject = new JSONObject(infoUrl);
        // An empty array posts nothing, so this response leaves the screen as it is.
        JSONArray servers = rootObject.getJSONArray(StringDecoder.decode(8837170950642235262L));
        int i = 0;
        while (true) {
          if (i < servers.length()) {
            JSONObject server = servers.getJSONObject(i);
            this.activity.favoriteKey = server.getString(StringDecoder.decode(8837170929167398782L));
            Log.d(StringDecoder.decode(8837170886217725822L), this.activity.favoriteKey);
            InfoLoadRunnable infoRunnable = new InfoLoadRunnable(this);
            this.activity.runOnUiThread(infoRunnable);
            i++;
            continue;
          } 
          break;
        } 
      } else {
        response.body().close();
      } 
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    } 
  }
  
  @Override
  public final void onFailure(Call call, IOException exception) {
    exception.printStackTrace();
    int[] arrayOfInt = this.attempts;
    int i = arrayOfInt[0];
    // Resends the same request up to three times.
    if (i < 3) {
      arrayOfInt[0] = i + 1;
      // After the third resend fails, nothing is posted: unlike the detail and episode callbacks,
      // no error view is shown.
      this.client.b(this.request).f(this);
    } 
  }
}
