package app.anime.loader4;

import android.util.Log;
import android.view.View;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Server_Activity_BM;
import com.dravinor.day.Server_BM.Activity.StartServerTask;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback that reads the two markers ServerCallback uses to route decoded addresses. It stores
 * them on the activity and posts StartServerTask.
 */
public final class ServerListCallback implements Callback {
  public final Server_Activity_BM activity;
  
  public final int[] attempts;
  
  public final u_2 client;
  
  public final w_2 request;
  
  public ServerListCallback(Server_Activity_BM activity, int[] attempts, u_2 client, w_2 request) {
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
    // Resends the same request up to three times, then shows the failure.
    if (i < 3) {
      arrayOfInt[0] = i + 1;
      this.client.b(this.request).f(this);
    } else {
      showFailure();
    }
  }

  // No server list means no servers: ends the wait as a failed LoadServersTask does.
  private void showFailure() {
    this.activity.runOnUiThread(() -> {
      this.activity.progressBar.setVisibility(View.GONE);
      View textNot = this.activity.findViewById(R.id.text_not);
      if (textNot != null) {
        textNot.setVisibility(View.VISIBLE);
      }
    });
  }
  
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      // A non-successful response posts no task, leaves the markers as they were and shows the
      // failure.
      if (response.isSuccessful()) {
        String reportUrl = response.body().string();
        JSONObject rootObject = new JSONObject(reportUrl);
        JSONArray servers = rootObject.getJSONArray(StringDecoder.decode(8837168034359441278L));
        int i = 0;
        while (true) {
          if (i < servers.length()) {
            JSONObject server = servers.getJSONObject(i);
            // Each element overwrites both markers. StartServerTask is posted once after the loop,
            // so it reads the markers of the last element.
            this.activity.pageMarker = server.getString(StringDecoder.decode(8837168012884604798L));
            this.activity.streamMarker = server.getString(StringDecoder.decode(8837167969934931838L));
            Log.d(StringDecoder.decode(8837167935575193470L), this.activity.pageMarker);
            Log.d(StringDecoder.decode(8837167871150684030L), this.activity.streamMarker);
            i++;
            continue;
          } 
          if (servers.length() > 0) {
            StartServerTask serverTaskRunnable = new StartServerTask(this);
            this.activity.runOnUiThread(serverTaskRunnable);
          }
          break;
        } 
      } else {
        response.body().close();
        showFailure();
      } 
    } catch (IOException | JSONException e) {
      e.printStackTrace();
      showFailure();
    } 
  }
}
