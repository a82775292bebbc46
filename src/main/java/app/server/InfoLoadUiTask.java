/*
 * Runs on the UI thread once InfoFetchCallback has set activity.baseUrl. It hides the detail
 * views, shows the loading view, and then takes one of two paths. When movieKey contains any of
 * three markers, it calls loadInfo at once. Otherwise it builds a URL from baseUrl and an intent
 * extra and requests it, and InfoDetailFetchCallback sets pageUrl before it calls loadInfo. The
 * only other difference is that the first path also hides menuImage.
 */
package app.server;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;

import crypto.StringDecoder;

import imageloading.StringUtils;

import util.IntentFactory;

public final class InfoLoadUiTask implements Runnable {
    public final InfoFetchCallback owner;

    public InfoLoadUiTask(InfoFetchCallback owner) { this.owner = owner; }

    @Override
    public final void run() {
        Info_Activity_SR activity = owner.activity;
        // Any one of the three substrings is enough to skip the detail request.
        if (activity.movieKey.contains(StringDecoder.decode(8836548012880590718L))
                || activity.movieKey.contains(StringDecoder.decode(8836547982815819646L))
                || activity.movieKey.contains(StringDecoder.decode(8836547957046015870L))) {
            activity.storyCard.setVisibility(View.GONE);
            activity.posterImage.setVisibility(View.GONE);
            activity.movieNameText.setVisibility(View.GONE);
            activity.categoryText.setVisibility(View.GONE);
            activity.movieRateText.setVisibility(View.GONE);
            activity.movieDateText.setVisibility(View.GONE);
            activity.movieTimeText.setVisibility(View.GONE);
            activity.episodesButton.setVisibility(View.GONE);
            activity.storyText.setVisibility(View.GONE);
            activity.nameStoryText.setVisibility(View.GONE);
            activity.episodesLayout.setVisibility(View.GONE);
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.backImage.setVisibility(View.GONE);
            activity.favoriteImage.setVisibility(View.GONE);
            activity.menuImage.setVisibility(View.GONE);
            Info_Activity_SR.loadInfo(activity);
        } else {
            activity.storyCard.setVisibility(View.GONE);
            activity.posterImage.setVisibility(View.GONE);
            activity.movieNameText.setVisibility(View.GONE);
            activity.categoryText.setVisibility(View.GONE);
            activity.movieRateText.setVisibility(View.GONE);
            activity.movieDateText.setVisibility(View.GONE);
            activity.movieTimeText.setVisibility(View.GONE);
            activity.episodesButton.setVisibility(View.GONE);
            activity.storyText.setVisibility(View.GONE);
            activity.nameStoryText.setVisibility(View.GONE);
            activity.episodesLayout.setVisibility(View.GONE);
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.backImage.setVisibility(View.GONE);
            activity.favoriteImage.setVisibility(View.GONE);
            // This path sends a second request, whose reply supplies pageUrl before loadInfo runs.
            cg.u_2 client2 = IntentFactory.createClient(activity.menuImage, 8);
            String pageUrl = activity.getIntent().getStringExtra(StringDecoder.decode(8836544310618781566L));
            // The request path comes from the intent extra through buildPath and is appended to
            // the baseUrl stored earlier.
            String movieKey = activity.buildPath(pageUrl);
            String finalUrl = StringUtils.concat(new StringBuilder(), activity.baseUrl, movieKey);
            Log.d(StringDecoder.decode(8836544267669108606L), finalUrl);
            cg.w_2.a_2 builder = new cg.w_2.a_2();
            builder.e(finalUrl);
            cg.w_2 request = builder.b();
            // A fresh counter per request, so retries of the earlier request do not count against
            // this one.
            int[] retries2 = new int[]{0};
            client2.b(request).f(new InfoDetailFetchCallback(activity, retries2, client2, request));
        }
    }
}
