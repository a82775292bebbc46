/*
 * Handles the home data response. For each entry of a decoded array, it stores the entry's url,
 * poster URL and title on the HomeFragment and logs them. It then starts the preview, episode and
 * now-list loads and attaches the series, movie and all tap listeners. The listeners hold this
 * callback and read the fragment fields only when tapped.
 */
package app.home10;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public final class HomeDataCallback implements Response.Listener {
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        HomeFragment fragment = this.fragment;
        try {
            JSONArray array;
            // A missing array ends the response here with only a stack trace, so no load starts
            // and no listener is attached.
            try {
                long nestedKey = 8837154827335006078L;
                String nestedKeyName = StringDecoder.decode(nestedKey);
                array = jsonResponse.getJSONArray(nestedKeyName);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            int index = 0;
            int length = array.length();

            // Each entry overwrites the same three fragment fields and starts a fresh set of
            // loads. An array of three entries therefore issues three rounds of requests, and the
            // last entry's values stay in the fields.
            while (index < length) {
                JSONObject item = array.getJSONObject(index);

                long keyUrl = 8837154805860169598L;
                String keyUrlStr = StringDecoder.decode(keyUrl);
                fragment.url = item.getString(keyUrlStr);

                long keyPosterUrl = 8837154775795398526L;
                String posterKey = StringDecoder.decode(keyPosterUrl);
                fragment.posterUrl = item.getString(posterKey);

                long keyTitle = 8837154737140692862L;
                String titleKey = StringDecoder.decode(keyTitle);
                fragment.title = item.getString(titleKey);

                String logKey = StringDecoder.decode(8837154698485987198L);
                Log.d(logKey, fragment.url);

                logKey = StringDecoder.decode(8837154642651412350L);
                Log.d(logKey, fragment.posterUrl);

                logKey = StringDecoder.decode(8837154578226902910L);
                Log.d(logKey, fragment.title);

                // The preview load runs first: it hides the content views and shows the spinner
                // before the episode and now-list loads are queued with the same fragment url.
                HomeFragment.loadRandomPreview(fragment);

                HomeFragment.loadEpisodeList(fragment);

                HomeFragment.loadNowList(fragment);

                TextView seriesText = fragment.seriesText;
                View.OnClickListener seriesClickListener = new SeriesClickListener(this);
                seriesText.setOnClickListener(seriesClickListener);

                TextView movieText = fragment.movieText;
                View.OnClickListener movieClickListener = new MovieClickListener(this);
                movieText.setOnClickListener(movieClickListener);

                TextView allText = fragment.allText;
                View.OnClickListener allClickListener = new AllClickListener(this);
                allText.setOnClickListener(allClickListener);

                index++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
