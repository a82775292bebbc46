/*
 * Runs on the UI thread after InfoMetaCallback has filled activity.type and activity.baseUrl. It
 * appends the path and query of a url from the launching intent to baseUrl, attaches a click
 * listener for the result to the episodes layout, and starts a fresh request with its own client
 * and a retries counter of {0}. Whether type contains a fixed marker selects either
 * EpisodeOpenListener with DetailInfoCallback or EpisodeClickListener with PageInfoCallback.
 */
package app.anime.info;

import androidx.fragment.app.u0_2;

import util.AppUtils;

public final class InfoSetupRunnable implements Runnable {
    public final InfoMetaCallback owner;

    public InfoSetupRunnable(InfoMetaCallback metaCallback) {
        owner = metaCallback;
    }

    @Override
    public final void run() {
        cg.u_2 client;
        cg.w_2 request;
        InfoMetaCallback metaCallback = owner;
        // contains is called on type directly, so type must already be assigned; InfoMetaCallback
        // sets it before posting this task.
        if ((metaCallback.activity.type).contains(ie.a_2.a(8837144674032318334L))) {
            String relativeUrl = metaCallback.activity.extractPathAndQuery(metaCallback.activity.getIntent().getStringExtra(ie.a_2.a(8837131316684027774L)));
            String url = AppUtils.concat(new StringBuilder(), metaCallback.activity.baseUrl, relativeUrl);
            metaCallback.activity.episodesLayout.setOnClickListener(new EpisodeOpenListener(metaCallback.activity, url));
            client = new cg.u_2();
            request = u0_2.f(url);
            int[] retries = {0};
            client.b(request).f(new DetailInfoCallback(metaCallback.activity, retries, client, request));
        } else {
            String relativeUrl = metaCallback.activity.extractPathAndQuery(metaCallback.activity.getIntent().getStringExtra(ie.a_2.a(8837131402583373694L)));
            String url = AppUtils.concat(new StringBuilder(), metaCallback.activity.baseUrl, relativeUrl);
            metaCallback.activity.episodesLayout.setOnClickListener(new EpisodeClickListener(metaCallback.activity, url));
            client = new cg.u_2();
            request = u0_2.f(url);
            int[] retries2 = {0};
            client.b(request).f(new PageInfoCallback(metaCallback.activity, retries2, client, request));
        }
    }
}
