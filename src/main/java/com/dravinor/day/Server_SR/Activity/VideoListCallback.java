/*
 * Final step of the non-referer chain from PageResponseCallback. On success it builds a link
 * string from the response, randomToken of the activity, the stored token and the current time in
 * seconds. It installs a new adapter, appends one ServerData with that link and the page's poster,
 * hides the progress view and posts a ChapterName event. An error only hides the progress view.
 */
package com.dravinor.day.Server_SR.Activity;

import android.util.Log;
import android.view.View;

import app.episodes.ServerAdapter;

import app.network.callback.ResultListener;

import app.script.ChapterName;

import factory.RequestFactory;

import crypto.StringDecoder;

import model.ServerData;

import errors.ErrorInfo;

import imageloading.StringUtils;

import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public final class VideoListCallback implements ResultListener {
    public VideoListCallback(PageResponseCallback pageResponseCallback) {
        this.page = pageResponseCallback;
    }
    /**
     * Gives access to the activity, the page url and the poster from the first step.
     */
    public final PageResponseCallback page;

    @Override
    public final void onSuccess(String source) {

        // The seconds come from integer division, which truncates: 12345678 ms becomes 12345. The
        // token must already have been stored by PageResponseCallback.
        final String string = RequestFactory.createBuilder(source).append(Server_Activity_SR.randomToken( page.activity)).append(this.page.activity.token).append(System.currentTimeMillis() / 1000).toString();
        // Used as the second ServerData field, the same position as in AddItemRunnable.
        String decode = StringDecoder.decode(8836524150042294142L);
        Log.d(StringDecoder.decode(8836524098502686590L), string);

        final LinearLayoutManager createLayoutManager = DisplayUtils.createLayoutManager(this.page.activity.recyclerView, true, 1);
        Server_Activity_SR server_activity_sr = this.page.activity;
        server_activity_sr.recyclerView.setLayoutManager(createLayoutManager);
        Server_Activity_SR server_activity_sr2 = this.page.activity;
        // A new adapter replaces any earlier one. The item is appended only after setAdapter.
        server_activity_sr2.adapter = new ServerAdapter(server_activity_sr2, server_activity_sr2.items);
        this.page.activity.recyclerView.setAdapter(this.page.activity.adapter);
        Server_Activity_SR server_activity_sr3 = this.page.activity;
        ArrayList<ServerData> arrayList = server_activity_sr3.items;
        String str = this.page.activity.title;
        Server_Activity_SR server_activity_sr4 = this.page.activity;
        String str2 = server_activity_sr4.subtitle;
        String str3 = server_activity_sr4.linkPath;
        // The last field is a decoded constant here. AddItemRunnable uses the activity's extraInfo
        // in that position.
        arrayList.add(new ServerData(string, decode, str, str2, str3, this.page.poster, StringDecoder.decode(8836524059847980926L)));
        // An item was just added, so this check always passes and the progress view is always
        // hidden.
        if (!this.page.activity.items.isEmpty()) {
            this.page.activity.progressView.setVisibility(View.GONE);
        }
        // The event is posted after the item is added and the progress view is hidden.
        ChapterName chapterName = new ChapterName();
        chapterName.name = StringDecoder.decode(8836524055553013630L);
        StringUtils.postEvent(chapterName);
    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
        this.page.activity.progressView.setVisibility(View.GONE);
    }
}
