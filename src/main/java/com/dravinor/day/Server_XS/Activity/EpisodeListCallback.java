/*
 * Handles the reply to the episode request that ServerPageCallback sends. On a response it builds
 * a link from the response text, the activity's link path, its episodeId and the current time in
 * seconds. It shows that link as a single ServerItem in a newly attached adapter, hides the
 * progress bar and posts a ChapterName event. On an error it only hides the progress bar, on the
 * UI thread, through HideLoadingRunnable.
 */
package com.dravinor.day.Server_XS.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.callback.ResultListener;

import crypto.StringDecoder;

import app.episode.ServerAdapter;

import errors.ErrorInfo;

import factory.RequestFactory;

import imageloading.StringUtils;

import model.ServerItem;

import app.script.ChapterName;

import util.DisplayUtils;

public final class EpisodeListCallback implements ResultListener {
    public final ServerPageCallback pageCallback;

    public EpisodeListCallback(ServerPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onResponse(String html) {
        ServerPageCallback callback = this.pageCallback;
        // Dividing by 1000 turns milliseconds into whole seconds, e.g. 1700000000123 becomes
        // 1700000000, which is appended after the episode id.
        String str = RequestFactory.newBuilder(html).append(Server_Activity_XS.getLinkPath()).append(callback.server.episodeId).append(System.currentTimeMillis() / 1000).toString();
        String str2 = StringDecoder.decode(8836258188487456638L);
        Server_Activity_XS serverActivity = callback.server;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(serverActivity.recyclerView, true, 1);
        serverActivity.recyclerView.setLayoutManager(layoutManager);
        ServerAdapter adapter = new ServerAdapter(serverActivity, serverActivity.items);
        serverActivity.adapter = adapter;
        serverActivity.recyclerView.setAdapter(adapter);
        // The page callback's original url is reduced to scheme and authority, logged, and stored
        // as the item's last field.
        String url = serverActivity.schemeAndAuthority(callback.url);
        Log.d(StringDecoder.decode(8836258136947849086L), url);
        serverActivity.items.add(new ServerItem(str, str2, serverActivity.titleText, serverActivity.subtitleText, serverActivity.sourceLabel, url));
        serverActivity.progressBar.setVisibility(View.GONE);
        ChapterName chapterName = new ChapterName();
        chapterName.name = StringDecoder.decode(8836258115473012606L);
        // The event is posted only after the list and progress bar are updated.
        StringUtils.postEvent(chapterName);
    }

    @Override
    public final void onError(ErrorInfo error) {
        ServerPageCallback callback = this.pageCallback;
        Server_Activity_XS serverActivity = callback.server;
        // runOnUiThread makes the view change run on the UI thread, whichever thread reports the
        // error.
        serverActivity.runOnUiThread(new HideLoadingRunnable(this));
    }
}
