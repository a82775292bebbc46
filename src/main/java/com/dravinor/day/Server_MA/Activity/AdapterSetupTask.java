/*
 * Runnable that sets up the owning Server_Activity_MA's video list and adds one entry for the
 * given link. When run, it installs a linear layout manager and a new EpisodeAdapter2 over the
 * activity's items list. It then appends an EpisodeItem2 built from the link, a decoded label, and
 * the activity's title, episode number and server label, and hides the progress bar. It reads and
 * writes the activity's view fields directly, so it must run on the UI thread.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeAdapter2;

import crypto.StringDecoder;

import model.EpisodeItem2;

public final class AdapterSetupTask implements Runnable {
    public final Server_Activity_MA.FetchVideoTask holder;
    public final String link;

    public AdapterSetupTask(Server_Activity_MA.FetchVideoTask holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public final void run() {
        String label = StringDecoder.decode(8836698800592418686L);
        Server_Activity_MA.FetchVideoTask holder = this.holder;
        // The manager is built for the same videoList that it is installed on just below.
        LinearLayoutManager manager = DisplayUtils.createLinearLayoutManager(holder.this$0.videoList, true, 1);
        Server_Activity_MA activity = holder.this$0;
        activity.videoList.setLayoutManager(manager);
        activity.adapter = new EpisodeAdapter2(activity, activity.items);
        activity.videoList.setAdapter(activity.adapter);
        Log.d(StringDecoder.decode(8836698749052811134L), link);
        // The last constructor argument is the origin that the activity derives from the page URL
        // the video was fetched from, held in holder.videoPageUrl.
        activity.items.add(new EpisodeItem2(link, label, activity.animeTitle, activity.episodeNumber, activity.serverLabel, activity.originOf(holder.videoPageUrl)));
        activity.progressBar.setVisibility(View.GONE);
    }
}
