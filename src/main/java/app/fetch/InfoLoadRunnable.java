/*
 * Puts Info_Activity_ZD's screen into a loading state and starts the request for its info page,
 * working on the activity held by the RetryCallback it was built with. It hides the detail views
 * and shows the progress view. It then cuts the link passed in the intent down to its path and
 * query and puts the activity's itemExtra in front of it. That one address is used both by the
 * episodes click handler and for a request handed to InfoPageCallback, whose retry counter starts
 * at zero.
 */
package app.fetch;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;
import crypto.StringDecoder;

import app.http.HttpClient;
import app.http.HttpRequest;

import java.net.MalformedURLException;
import java.net.URL;

import imageloading.StringUtils;
import util.IntentFactory;

public final class InfoLoadRunnable implements Runnable {
    public final RetryCallback callback;

    @Override
    public final void run() {
        Info_Activity_ZD activity = this.callback.activity;
        activity.storyCard.setVisibility(View.GONE);
        activity.posterImage.setVisibility(View.GONE);
        activity.movieNameText.setVisibility(View.GONE);
        activity.categoryText.setVisibility(View.GONE);
        activity.movieRateText.setVisibility(View.GONE);
        activity.movieDateText.setVisibility(View.GONE);
        activity.movieTimeText.setVisibility(View.GONE);
        activity.episodesButton.setVisibility(View.GONE);
        activity.storyText.setVisibility(View.GONE);
        activity.nameText.setVisibility(View.GONE);
        activity.episodesLayout.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
        activity.backImage.setVisibility(View.GONE);
        activity.favImage.setVisibility(View.GONE);
        // Passes listMenuImage and 8, the value of View.GONE, and uses the returned client for the
        // request below.
        HttpClient client = IntentFactory.hideViewAndCreateClient(activity.listMenuImage, 8);
        String string1 = activity.getIntent().getStringExtra(StringDecoder.decode(8836183279962847102L));
        // Keep only the path and query of the passed link
        try {
            // A link with a query becomes its path, a separator and the query; a link without one
            // becomes just its path. A link that fails to parse throws MalformedURLException,
            // which is printed, and the raw extra is then used unchanged.
            URL url = new URL(string1);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8836183159703762814L);
            }
            if (query != null) {
                string1 = path + StringDecoder.decode(8836183155408795518L) + query;
            } else {
                string1 = path;
            }
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        }
        // itemExtra comes first, followed by the reduced path, or by the whole original extra when
        // parsing failed.
        String pageUrl = StringUtils.concat(new StringBuilder(), activity.itemExtra, string1);
        Log.d(StringDecoder.decode(8836183237013174142L), pageUrl);
        // The episodes view gets the same address as the request sent below.
        activity.episodesLayout.setOnClickListener(new EpisodeClickListener(activity, pageUrl));
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url(pageUrl);
        HttpRequest httpRequest = httpRequestBuilder.build();
        // Each run starts a new counter at zero, shared by every resend of this request.
        int[] iArr = {0};
        client.newCall(httpRequest).enqueue(new InfoPageCallback(activity, iArr, client, httpRequest));
    }

    public InfoLoadRunnable(RetryCallback retryCallback) {
        this.callback = retryCallback;
    }
}
