/*
 * Resets the info screen to a loading state and queues the detail request, whose results
 * InfoContentCallback and InfoErrorListener handle. It builds the page address from the activity's
 * baseUrl, a decoded segment and animeId, and stores it in genre. It then cuts that address down
 * to path and query and joins the result with the posterLink that InfoCallback chose.
 */
package app.info4;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;

import crypto.StringDecoder;
import util.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

import com.android.volley.toolbox.StringRequest;

public final class ShowInfoViewsRunnable implements Runnable {
    public final InfoCallback owner;

    public ShowInfoViewsRunnable(InfoCallback owner) {
        this.owner = owner;
    }

    @Override public void run()
    {
        owner.activity.storyCard.setVisibility(View.GONE);//initially hiding views to avoid show
        owner.activity.posterImage.setVisibility(View.GONE);
        owner.activity.titleText.setVisibility(View.GONE);
        owner.activity.categoryText.setVisibility(View.GONE);
        owner.activity.rateText.setVisibility(View.GONE);
        owner.activity.dateText.setVisibility(View.GONE);
        owner.activity.timeText.setVisibility(View.GONE);
        owner.activity.episodesButton.setVisibility(View.GONE);
        owner.activity.storyText.setVisibility(View.GONE);
        owner.activity.nameText.setVisibility(View.GONE);
        owner.activity.episodesLayout.setVisibility(View.GONE);
        owner.activity.loadingBar.setVisibility(View.VISIBLE);
        owner.activity.backImage.setVisibility(View.GONE);
        owner.activity.favoriteImage.setVisibility(View.GONE);
        owner.activity.menuImage.setVisibility(View.GONE);

        StringBuilder builder = new StringBuilder();
        StringUtils.appendDecoded(builder, owner.activity.baseUrl, 8836202787704305534L);
        // genre keeps the full address; only the local copy below is shortened.
        owner.activity.genre = builder.append(owner.activity.animeId).toString();
        Log.d(StringDecoder.decode(8836202740459665278L),owner.activity.genre);
        String formatted=owner.activity.genre;

        try {
            // For an address with a query, formatted becomes the path, then a decoded separator,
            // then the query; without a query it is just the path. A malformed address is kept
            // whole and only logged.
            URL url = new URL(formatted);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();

            if (path == null) {
                path = StringDecoder.decode(8836202405452216190L);
            }
            if (query != null) {
                path += StringDecoder.decode(8836202401157248894L) + query;
            }
            formatted = path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String encodedUrl= StringUtils.buildUrl(new StringBuilder(), owner.activity.posterLink, formatted);
        Log.d(StringDecoder.decode(8836202723279796094L),encodedUrl);
        // Method 0 is Volley's GET.
        StringRequest stringRequest = new StringRequest(0, encodedUrl,
                new InfoContentCallback(owner.activity),
                new InfoErrorListener(owner.activity));
        // The request is only queued here; the view updates happen in the two listeners when it
        // completes.
        owner.activity.requestQueue.add(stringRequest);//adding request to request queue
    }
}
