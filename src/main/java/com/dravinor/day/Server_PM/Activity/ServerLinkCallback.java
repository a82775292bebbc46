/*
 * Last step of the non-redirect path from LinkCallback: turns the reply into a playable link and
 * adds it to the activity's source list. The link is the reply text followed by a ten-character
 * token from generateRandomToken, the pageToken that LinkCallback stored, and the current Unix
 * time in whole seconds. The new ServerItem carries LinkCallback's referer. A failed request only
 * hides the loader, through the UI thread.
 */
package com.dravinor.day.Server_PM.Activity;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;
import app.script.ChapterName;
import crypto.StringDecoder;
import model.ServerItem;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import requests.RequestFactory;
import textutil.StringUtils;

public class ServerLinkCallback implements ResultListener {
    public final LinkCallback linkCallback;

    public ServerLinkCallback(LinkCallback linkCallback) {
        this.linkCallback = linkCallback;
    }

    @Override
    public void onResponse(String response) {
        // Build the stream link from the response, a random token, the page token and the time
        StringBuilder hostBuilder = RequestFactory.builderOf(response);
        hostBuilder.append(Server_Activity_PM.generateRandomToken(linkCallback.activity));
        Server_Activity_PM activity = linkCallback.activity;
        // Worked example: a reply R, token abcdefghij, pageToken T and a clock reading of 12345
        // seconds give RabcdefghijT12345; the division by 1000 truncates milliseconds to seconds.
        String generatedUrl = hostBuilder.append(activity.pageToken).append(System.currentTimeMillis() / 1000L).toString();
        String servName = StringDecoder.decode(8836619159013848958L);

        // Set up the RecyclerView
        LinearLayoutManager layoutManager = DisplayUtils.setupList(activity.recyclerView, true, 1);
        activity.recyclerView.setLayoutManager(layoutManager);

        // The adapter built by any earlier source path is replaced, but it is given the same
        // videoItems list, so earlier items stay.
        activity.adapter = new ServerAdapter(activity, activity.videoItems);
        activity.recyclerView.setAdapter(activity.adapter);

        // Log generated link
        Log.d(StringDecoder.decode(8836619107474241406L), generatedUrl);
        Log.d(StringDecoder.decode(8836619060229601150L), linkCallback.url);

        // Add item to the video list
        ServerItem item = new ServerItem(generatedUrl, servName, activity.itemTitle, activity.itemDetail,
                activity.itemSubtitle, linkCallback.referer);
        // The referer stored is the one passed to fetchRedirectLink, not the address fetched in
        // this chain.
        activity.videoItems.add(item);

        // Hide loading indicator
        activity.progressBar.setVisibility(View.GONE);

        ChapterName event2 = new ChapterName();
        event2.name = StringDecoder.decode(8836619017279928190L);
        StringUtils.logEvent(event2);
    }

    @Override
    public void onResult(ErrorInfo errorInfo) {
        // Hide loading indicator in case of error
        Runnable hideLoaderRunnable = new HideLoaderAfterFailRunnable(this);
        // The activity is reached through linkCallback, since this listener holds no direct
        // reference to it.
        linkCallback.activity.runOnUiThread(hideLoaderRunnable);
    }
}
