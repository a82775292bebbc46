/*
 * Runs on the UI thread once InfoTitleCallback has set favoriteKey, and starts the info-page
 * fetch. It hides every content view and shows the spinner. It then reduces the intent's URL extra
 * to its path and query and joins that with favoriteKey. The result serves both as the play
 * button's target and as the request handed to InfoDetailCallback.
 */
package app.loader;

import android.view.View;

import androidx.fragment.app.u0_2;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.imageloading.StringUtils;
import app.crypto.StringDecoder;

import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoLoader implements Runnable {
    public final InfoTitleCallback owner;

    public InfoLoader(InfoTitleCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        String episodePath;
        URL url;
        Info_Activity_MP act = owner.activity;
        act.storyCard.setVisibility(View.GONE);
        act.posterImg.setVisibility(View.GONE);
        act.nameText.setVisibility(View.GONE);
        act.catText.setVisibility(View.GONE);
        act.rateText.setVisibility(View.GONE);
        act.dateText.setVisibility(View.GONE);
        act.timeText.setVisibility(View.GONE);
        act.epsButton.setVisibility(View.GONE);
        act.storyText.setVisibility(View.GONE);
        act.storyNameText.setVisibility(View.GONE);
        act.epsContainer.setVisibility(View.GONE);
        act.progressView.setVisibility(View.VISIBLE);
        act.backImg.setVisibility(View.GONE);
        act.favImg.setVisibility(View.GONE);
        act.listMenu.setVisibility(View.GONE);

        // If the extra is not a parsable URL, the catch leaves episodePath as the raw extra
        // string.
        episodePath = act.getIntent().getStringExtra(StringDecoder.decode(8836653656191170430L));
        try {
            url = new URL(episodePath);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            // A null path falls back to a fixed decoded string; a query, when present, is appended
            // after a decoded separator.
            if (path == null) {
                path = StringDecoder.decode(8836653613241497470L);
            }
            if (query != null) {
                episodePath = path + StringDecoder.decode(8836653608946530174L) + query;
            } else {
                episodePath = path;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String combinedUrl = StringUtils.join(new StringBuilder(), act.favoriteKey, episodePath);

        final String episodeValue = combinedUrl;
        // The listener keeps this combined string, but it reads favoriteKey from the activity
        // again at click time.
        act.epsContainer.setOnClickListener(new PlayClickListener(act, episodeValue));

        HttpClient client = new HttpClient();
        HttpRequest request = u0_2.f(episodeValue);
        // A fresh counter for each load, so retries from an earlier load don't count against this
        // one.
        int[] tries = new int[]{0};

        InfoDetailCallback infoCallback = new InfoDetailCallback(act, tries, client, request);
        client.newCall(request).enqueue(infoCallback);
    }
}
