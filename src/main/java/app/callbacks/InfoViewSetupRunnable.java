/*
 * Runs on the UI thread after InfoRequestCallback has stored baseUrl. It hides the info views
 * behind the progress bar and reduces the URL from the launching intent to its path and query. It
 * then joins that onto baseUrl, sets the episodes layout to open the result, and enqueues the
 * detail request, whose InfoDataCallback later fills the views in and reveals them.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentLogUtil;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import http.HttpClient;
import http.HttpRequest;

import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoViewSetupRunnable
        implements Runnable {
    public final InfoRequestCallback callback;

    @Override
    public void run() {
        InfoRequestCallback cb = callback;
        // ShowInfoRunnable later makes these same views visible again once the detail page is
        // parsed.
        cb.activity.storyCard.setVisibility(View.GONE);
        cb.activity.posterImg.setVisibility(View.GONE);
        cb.activity.nameText.setVisibility(View.GONE);
        cb.activity.categoryText.setVisibility(View.GONE);
        cb.activity.rateText.setVisibility(View.GONE);
        cb.activity.dateText.setVisibility(View.GONE);
        cb.activity.timeText.setVisibility(View.GONE);
        cb.activity.episodesButton.setVisibility(View.GONE);
        cb.activity.storyText.setVisibility(View.GONE);
        cb.activity.nameStoryText.setVisibility(View.GONE);
        cb.activity.episodesLayout.setVisibility(View.GONE);
        cb.activity.progressBar.setVisibility(View.VISIBLE);
        cb.activity.backImg.setVisibility(View.GONE);
        cb.activity.favImg.setVisibility(View.GONE);
        cb.activity.listMenu.setVisibility(View.GONE);

        String url = cb.activity.getIntent().getStringExtra(StringDecoder.decode(8837184479789217662L));

        try {
            // For example, a URL with path /a/b and query x=1 becomes /a/b, then the decoded
            // separator, then x=1. Without a query only the path is kept. A URL that fails to
            // parse is used as it came.
            URL parsed = new URL(url);
            parsed.getHost();
            String path = parsed.getPath();
            String query = parsed.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8837184389594904446L);
            }
            String finalUrl;
            if (query != null) {
                finalUrl = path + StringDecoder.decode(8837184385299937150L) + query;
            } else {
                finalUrl = path;
            }
            url = finalUrl;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String finalUrlAssembled = StringUtils.buildUrl(new StringBuilder(), cb.activity.baseUrl, url);
        AppUtils.appendAndPrint(8837184436839544702L, new StringBuilder(), finalUrlAssembled, System.out);

        // The listener keeps the assembled URL and passes it on to the episode screen when tapped.
        cb.activity.episodesLayout.setOnClickListener(
                new OpenEpisodeClickListener(cb.activity, finalUrlAssembled)
        );

        HttpClient client = new HttpClient();
        HttpRequest request = FragmentLogUtil.buildRequest(finalUrlAssembled);
        // A fresh counter at 0 gives the detail request up to three retries before the error view.
        int[] retryCount = new int[1];
        client.newCall(request).enqueue(new InfoDataCallback(cb.activity, retryCount, client, request));
    }

    public InfoViewSetupRunnable(InfoRequestCallback callback) {
        this.callback = callback;
    }
}
