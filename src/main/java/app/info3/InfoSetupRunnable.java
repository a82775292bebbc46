/*
 * Runs after InfoFetchCallback has set lastWatched. It hides the detail views and shows
 * loadingBar. It then builds a URL by passing lastWatched and the path and query of the URL in the
 * activity's launch intent to StringUtils.concat. episodesLayout's click is pointed at an
 * EpisodeClickListener with that URL. Finally the request is sent with InfoFetchCallback2 as its
 * callback and a fresh retry counter.
 */
package app.info3;

import util.IntentFactory;

import android.util.Log;
import android.view.View;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoSetupRunnable implements Runnable {
    public final InfoFetchCallback infoCallback;

    public InfoSetupRunnable(InfoFetchCallback infoResponseCallback) {
        this.infoCallback = infoResponseCallback;
    }

    @Override
    public final void run() {
        this.infoCallback.infoActivity.storyCard.setVisibility(View.GONE);
        this.infoCallback.infoActivity.posterImage.setVisibility(View.GONE);
        this.infoCallback.infoActivity.nameText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.categoryText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.rateText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.dateText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.timeText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.episodesButton.setVisibility(View.GONE);
        this.infoCallback.infoActivity.storyText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.storyTitleText.setVisibility(View.GONE);
        this.infoCallback.infoActivity.episodesLayout.setVisibility(View.GONE);
        this.infoCallback.infoActivity.loadingBar.setVisibility(View.VISIBLE);
        this.infoCallback.infoActivity.backImage.setVisibility(View.GONE);
        this.infoCallback.infoActivity.favoriteImage.setVisibility(View.GONE);
        cg.u_2 client = IntentFactory.createClient(this.infoCallback.infoActivity.menuButton, 8);
        String url = this.infoCallback.infoActivity.getIntent().getStringExtra(StringDecoder.decode(8836970173806049150L));
        try {
            URL urlObject = new URL(url);
            urlObject.getHost();
            String path = urlObject.getPath();
            String query = urlObject.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8836970096496637822L);
            }
            if (query != null) {
                path = path + StringDecoder.decode(8836970092201670526L) + query;
            }
            url = path;
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        }
        String concatUrl = StringUtils.concat(new StringBuilder(), this.infoCallback.infoActivity.lastWatched, url);
        Log.d(StringDecoder.decode(8836970130856376190L), concatUrl);
        // The click listener is set before the request is sent, so tapping episodesLayout works
        // even if the request never completes.
        this.infoCallback.infoActivity.episodesLayout.setOnClickListener(new EpisodeClickListener(this.infoCallback.infoActivity, concatUrl));
        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
        requestBuilder.e(concatUrl);
        cg.w_2 httpRequest = requestBuilder.b();
        // A new counter for this request, so its retries are counted apart from the counter
        // InfoFetchCallback used.
        int[] retryCount = new int[]{0};
        client.b(httpRequest).f(new InfoFetchCallback2(this.infoCallback.infoActivity, retryCount, client, httpRequest));
    }
}
