/*
 * Loads the detail values of a title for Info_Activity_BM from an HTML page in which one selected
 * element's text is Base64 encoded JSON. onResponse copies rate, date, story, category and time
 * from each array element into the activity's fields, then posts InfoUpdateRunnable, which shows
 * them. Any exception other than a JSONException posts InfoErrorRunnable instead, and so does the
 * end of the resends in onFailure. InfoLoadRunnable creates this callback with a fresh counter for
 * each detail request.
 */
package app.anime.loader4;

import android.util.Base64;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_BM.Activity.Info_Activity_BM;

import crypto.StringDecoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoDetailCallback implements Callback {
  public final Info_Activity_BM activity;
  
  /**
   * Shared resend counter: starting from 0, three resends are made and the fourth failure posts
   * InfoErrorRunnable.
   */
  public final int[] attempts;
  
  public final u_2 client;
  
  public final w_2 request;
  
  public InfoDetailCallback(Info_Activity_BM activity, int[] attempts, u_2 client, w_2 request) {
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
    InfoErrorRunnable infoErrorRunnable = new InfoErrorRunnable(this);
    this.activity.runOnUiThread(infoErrorRunnable);
  }
  
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        String responseBody = response.body().string();
        // The page carries a Base64 encoded JSON document.
        String encodedData = Jsoup.parse(responseBody).select(StringDecoder.decode(8837170499670669182L)).text();
        // Malformed input throws IllegalArgumentException, which is
        // caught below, where the error state is posted.
        byte[] decodedBytes = Base64.decode(encodedData, Base64.DEFAULT);
        String decodedString = new String(decodedBytes, StandardCharsets.UTF_8);
        System.out.println(StringDecoder.decode(8837170461015963518L).concat(decodedString));
        try {
          JSONObject rootObject = new JSONObject(decodedString);
          // With several elements, each one overwrites the same fields, so the last element's
          // values are shown.
          JSONArray servers = rootObject.getJSONArray(StringDecoder.decode(8837170388001519486L));
          int i = 0;
          while (true) {
            if (i < servers.length()) {
              JSONObject server = servers.getJSONObject(i);
              // replaceFirst treats its first argument as a regular expression and replaces only
              // the first match, so each of the two steps changes at most one spot in the rate
              // text.
              this.activity.rateValue = server.getString(StringDecoder.decode(8837170366526683006L)).replaceFirst(StringDecoder.decode(8837170310692108158L), StringDecoder.decode(8837170267742435198L)).replaceFirst(StringDecoder.decode(8837170241972631422L), StringDecoder.decode(8837170207612893054L));
              this.activity.dateValue = server.getString(StringDecoder.decode(8837170181843089278L));
              this.activity.storyValue = server.getString(StringDecoder.decode(8837170100238710654L));
              this.activity.categoryValue = server.getString(StringDecoder.decode(8837170022929299326L));
              this.activity.timeValue = server.getString(StringDecoder.decode(8837169967094724478L));
              System.out.println(StringDecoder.decode(8837169885490345854L) + this.activity.rateValue);
              System.out.println(StringDecoder.decode(8837169825360803710L) + this.activity.dateValue);
              System.out.println(StringDecoder.decode(8837169748051392382L) + this.activity.storyValue);
              System.out.println(StringDecoder.decode(8837169670741981054L) + this.activity.categoryValue);
              System.out.println(StringDecoder.decode(8837169614907406206L) + this.activity.timeValue);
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
      // Also reached for unsuccessful replies, where no field changes and the screen shows the
      // values already in the activity.
      InfoUpdateRunnable infoUpdateRunnable = new InfoUpdateRunnable(this);
      this.activity.runOnUiThread(infoUpdateRunnable);
    } catch (Exception e) {
      e.printStackTrace();
      InfoErrorRunnable infoErrorRunnable = new InfoErrorRunnable(this);
      this.activity.runOnUiThread(infoErrorRunnable);
    } 
  }
}
