/*
 * Adds one server entry to the screen of the activity reached through a SourceFetchTask. It
 * installs a layout manager and a new ServerAdapter on the recycler view, logs the name, and
 * appends a ServerData built from this runnable's name and poster, a decoded constant and the
 * activity's title, subtitle, linkPath and extraInfo. It then hides the progress view.
 */
package com.dravinor.day.Server_SR.Activity;

import android.util.Log;
import android.view.View;

import app.episodes.ServerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import crypto.StringDecoder;

import model.ServerData;

import util.DisplayUtils;

public final class AddItemRunnable implements Runnable {
    /**
     * Gives access to the activity whose recyclerView, adapter, items and progressView this
     * runnable changes.
     */
    public final Server_Activity_SR.SourceFetchTask owner;
    public final String name;

    public final String poster;

    public AddItemRunnable(Server_Activity_SR.SourceFetchTask sourceFetchTask, String str, String str2) {
        this.owner = sourceFetchTask;
        this.name = str;
        this.poster = str2;
    }

    @Override
    public final void run() {

        final String decode = StringDecoder.decode(8836514817078359934L);

        final Server_Activity_SR.SourceFetchTask videoFetchTask = this.owner;

        // Uses the same DisplayUtils arguments (true, 1) as RecyclerInitRunnable and
        // VideoListCallback, so all three set up the list the same way.
        final LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(videoFetchTask.activity.recyclerView, true, 1);
        videoFetchTask.activity.recyclerView.setLayoutManager(linearLayoutManager);
        Server_Activity_SR.SourceFetchTask sourceFetchTask = this.owner;
        // A new adapter replaces any earlier one each time this runs. The item is appended only
        // after setAdapter.
        sourceFetchTask.activity.adapter = new ServerAdapter(sourceFetchTask.activity, sourceFetchTask.activity.items);
        this.owner.activity.recyclerView.setAdapter(this.owner.activity.adapter);

        Log.d(StringDecoder.decode(8836514765538752382L), this.name);
        // ServerData arguments in order: name, the decoded constant, title, subtitle, linkPath,
        // poster, extraInfo.
        this.owner.activity.items.add(
                new ServerData(
                        this.name,
                        decode,
                        owner.activity.title,
                        owner.activity.subtitle,
                        owner.activity.linkPath,
                        this.poster,
                        owner.activity.extraInfo
                ));
        // Hidden every time, since the entry has just been added.
        this.owner.activity.progressView.setVisibility(View.GONE);

    }

}
