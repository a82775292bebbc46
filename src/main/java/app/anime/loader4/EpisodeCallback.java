/*
 * Loads the episode list for Episeod_Activity_BM from an HTML page in which one selected element's
 * text is Base64 encoded JSON. onResponse turns each element of the JSON array into an
 * EpisodeItem, appends it to activity.movies and then posts EpisodeListRunnable to the UI thread,
 * which builds both lists from the activity's state. onFailure resends with the stored client and
 * request and passes itself back, so the shared attempts counter carries over. Once that counter
 * reaches three, onFailure posts EpisodeErrorRunnable instead.
 */
package app.anime.loader4;

import android.util.Base64;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_BM.Activity.Episeod_Activity_BM;

import crypto.StringDecoder;

import episodes.EpisodeItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeCallback implements Callback {
  public final Episeod_Activity_BM activity;
  
  /**
   * Starting from 0, failures at counts 0, 1 and 2 each resend, and the fourth failure overall
   * shows the error.
   */
  public final int[] attempts;
  
  public final u_2 client;
  
  public final w_2 request;
  
  public EpisodeCallback(Episeod_Activity_BM activity, int[] attempts, u_2 client, w_2 request) {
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
    // Resends the same request up to three times before showing the error state.
    if (i < 3) {
      arrayOfInt[0] = i + 1;
      this.client.b(this.request).f(this);
      return;
    } 
    EpisodeErrorRunnable episodeErrorRunnable = new EpisodeErrorRunnable(this, exception);
    this.activity.runOnUiThread(episodeErrorRunnable);
  }
  
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        String responseBody = response.body().string();
        // The page carries a Base64 encoded JSON document.
        String encodedData = Jsoup.parse(responseBody).select(StringDecoder.decode(8837171728031315838L)).text();
        // Malformed text throws IllegalArgumentException; the outer catch still posts
        // EpisodeListRunnable, so the progress bar is hidden with no new items.
        byte[] decodedBytes = Base64.decode(encodedData, Base64.DEFAULT);
        String decodedString = new String(decodedBytes, StandardCharsets.UTF_8);
        System.out.println(StringDecoder.decode(8837171689376610174L).concat(decodedString));
        try {
          // A JSONException ends the loop, but items already appended stay in movies.
          JSONObject rootObject = new JSONObject(decodedString);
          JSONArray servers = rootObject.getJSONArray(StringDecoder.decode(8837171616362166142L));
          int i = 0;
          while (true) {
            if (i < servers.length()) {
              JSONObject server = servers.getJSONObject(i);
              String epTitle = server.getString(StringDecoder.decode(8837171599182296958L));
              String videoUrl = server.getString(StringDecoder.decode(8837171543347722110L));
              String imageUrl = server.getString(StringDecoder.decode(8837171478923212670L));
              System.out.println(StringDecoder.decode(8837171440268507006L) + epTitle);
              System.out.println(StringDecoder.decode(8837171375843997566L) + videoUrl);
              System.out.println(StringDecoder.decode(8837171302829553534L) + imageUrl);
              // The item keeps the decoded prefix followed by the raw value; epTitle is only
              // logged, not stored.
              String realVideoUrl = StringDecoder.decode(8837171242700011390L) + videoUrl;
              EpisodeItem episodeItem = new EpisodeItem(realVideoUrl, imageUrl, this.activity.category, this.activity.name, this.activity.url);
              // Each response adds to movies rather than replacing it.
              this.activity.movies.add(episodeItem);
              i++;
              continue;
            } 
            break;
          } 
        } catch (JSONException e) {
          e.printStackTrace();
        } 
      } else {
        response.body().close();
      } 
      this.activity.runOnUiThread(new EpisodeListRunnable(this));
    } catch (Exception e) {
      e.printStackTrace();
      this.activity.runOnUiThread(new EpisodeListRunnable(this));
    } 
  }
}
