/*
 * Handles the reply to a detail request for a home screen entry. On success it reads a JSON array
 * from the body, copies each entry's three text fields onto the HomeFragment, and binds the
 * fragment's series, movie and all views to listeners that open a list screen with the entry's
 * title and one of its three numeric ids. On failure it reissues the stored request with this same
 * callback until a shared counter reaches three. After a non-empty array it posts a
 * RandomSourceLoader to the UI thread, but only while the fragment still has an activity.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DetailCallback implements Callback {
  public final HomeFragment activity;
  /**
   * A one-element array, so the count can be raised in place and every reissue that reuses this
   * callback sees the new value.
   */
  public final int[] retryCount;
  public final cg.u_2 client;
  public final cg.w_2 request;

  public DetailCallback(HomeFragment activity, int[] retryCount, cg.u_2 client, cg.w_2 request) {
    this.activity = activity;
    this.retryCount = retryCount;
    this.client = client;
    this.request = request;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    e.printStackTrace();
    int[] retryCount = this.retryCount;
    int value = retryCount[0];
    // Retry the request up to three times
    if (value < 3) {
      // Starting from 0, retries happen at 0, 1 and 2; once the stored value is 3, a failure only
      // prints its stack trace.
      int newValue = value + 1;
      retryCount[0] = newValue;
      client.b(request).f(this);
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    HomeFragment activity = this.activity;
    try {
      boolean successful = response.isSuccessful();
      if (!successful) {
        // Reads the whole failed body, which also closes it, and leaves the fragment untouched.
        response.body().string();
        return;
      }
      String bodyString = response.body().string();
      JSONObject json = new JSONObject(bodyString);
      String jsonKey =
          crypto.StringDecoder.decode(8836948428386629502L);
      JSONArray jsonArray = json.getJSONArray(jsonKey);
      // Each entry overwrites the captions and rebinds the three click listeners, so with several
      // entries the last one wins. The random loader is posted once, after the loop.
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject obj = jsonArray.getJSONObject(i);
        String titleKey =
            crypto.StringDecoder.decode(8836948406911793022L);
        activity.captionText = obj.getString(titleKey);
        String idKey =
            crypto.StringDecoder.decode(8836948372552054654L);
        activity.headerText = obj.getString(idKey);
        String detailsKey =
            crypto.StringDecoder.decode(8836948325307414398L);
        activity.footerText = obj.getString(detailsKey);
        String seriesKey =
            crypto.StringDecoder.decode(8836948282357741438L);
        int series = obj.getInt(seriesKey);
        String movieKey =
            crypto.StringDecoder.decode(8836948235113101182L);
        int movie = obj.getInt(movieKey);
        String allKey =
            crypto.StringDecoder.decode(8836948192163428222L);
        int all = obj.getInt(allKey);
        String debugTag =
            crypto.StringDecoder.decode(8836948140623820670L);
        String debugMsg = activity.captionText;
        Log.d(debugTag, debugMsg);
        String footerLabel =
            crypto.StringDecoder.decode(8836948097674147710L)
                + activity.footerText;
        System.out.println(footerLabel);
        String headerLabel =
            crypto.StringDecoder.decode(8836948046134540158L);
        System.out.println(headerLabel + activity.headerText);
        String title = activity.captionText;
        // Each listener holds this callback, so a click reads headerText from the fragment at
        // click time, while the title and id are fixed when the listener is bound.
        ListOpenListener seriesOpen =
            new ListOpenListener(this, title, series);
        activity.seriesText.setOnClickListener(seriesOpen);
        ListOpenSecondaryListener movieOpen =
            new ListOpenSecondaryListener(this, title, movie);
        activity.movieText.setOnClickListener(movieOpen);
        ListOpenTertiaryListener allOpen =
            new ListOpenTertiaryListener(this, title, all);
        activity.allText.setOnClickListener(allOpen);
      }
      // getActivity() returns null once the fragment is detached, so the loader is posted only
      // while an activity exists and at least one entry was bound.
      if (jsonArray.length() > 0 && activity.getActivity() != null) {
        RandomSourceLoader randomLoader = new RandomSourceLoader(this);
        activity.getActivity().runOnUiThread(randomLoader);
      }
    } catch (IOException | JSONException e) {
      // A read failure, a missing key or a wrongly typed value is only printed; fields and
      // listeners set by earlier entries stay as they were assigned, and no loader is posted.
      e.printStackTrace();
    }
  }
}
