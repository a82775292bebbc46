/*
 * Turns a successful reply to the keyed request from ServerCallback's default path into one
 * episode entry. The entry text is the reply joined with a random string, the page key copied at
 * creation and the current time in seconds. It rebuilds the video list's layout manager and
 * adapter, adds the entry, hides the progress bar and posts a ChapterName event with a decoded
 * name. On error it only posts HideViewRunnable.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;
import crypto.StringDecoder;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import app.script.ChapterName;
import imageloading.StringUtils;
import strings.StringBuilders;
import app.episodes2.EpisodeAdapter2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AdapterCallback implements ResultListener {

    public final ServerCallback owner;
    // Copied when created, right after ServerCallback stored it: another server's reply sets
    // pageKey again before this reply arrives.
    public final String pageKey;

    public AdapterCallback(ServerCallback owner) {
        this.owner = owner;
        this.pageKey = owner.activity.pageKey;
    }

    @Override
    public final void onResult(ErrorInfo error) {

        owner.activity.runOnUiThread(new HideViewRunnable(this));
    }

    @Override
    public final void onSuccess(String response) {

        StringBuilder result = StringBuilders.of(response);

        String itemUrl = Server_Activity_MA.randomString(owner.activity);
        String pageKey = this.pageKey;
        long currentTime = System.currentTimeMillis() / 1000L;

        // The order is reply text, then itemUrl, then pageKey, then seconds. For example, reply
        // "r", itemUrl "u", pageKey "k" and 12345 seconds give "ruk12345".
        String combinedInfo = result.append(itemUrl).append(pageKey).append(currentTime).toString();

        String title = StringDecoder.decode(8836710083471505278L);

        Server_Activity_MA parent = owner.activity;

        LinearLayoutManager layoutManager = DisplayUtils.createLinearLayoutManager(parent.videoList, true, 1);


        // The layout manager and adapter are replaced on every successful reply, and also by
        // SetupLayoutRunnable, so each success swaps in a fresh EpisodeAdapter2 over the same
        // items list.
        parent.videoList.setLayoutManager(layoutManager);
        parent.adapter = new EpisodeAdapter2(parent, parent.items);
        parent.videoList.setAdapter(parent.adapter);

        Log.d(StringDecoder.decode(8836710031931897726L), combinedInfo);
        Log.d(StringDecoder.decode(8836709984687257470L), owner.url);

        // The item is added after the new adapter is set; imageUrl comes from the ServerCallback
        // that started this request chain.
        parent.items.add(new model.EpisodeItem2(combinedInfo, title, parent.animeTitle, parent.episodeNumber, parent.serverLabel, owner.imageUrl));
        parent.progressBar.setVisibility(View.GONE);

        ChapterName event = new ChapterName();
        event.name = StringDecoder.decode(8836709941737584510L);
        StringUtils.postEvent(event);
    }
}
