package com.dravinor.day.Server_EG.Activity;

import app.episode.ui.ServerAdapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import crypto.StringDecoder;

import errors.ErrorInfo;

import app.script.ChapterName;

import factory.RequestFactory;

import helpers.StringUtils;

import app.network.callback.ResultListener;

import model.ItemEntry;

import util.DisplayUtils;

public final class ItemCallback implements ResultListener {
    public final SourceCallback source;
    // Copied when created, right after SourceCallback stored it: another server's reply sets the
    // token again before this reply arrives.
    public final String token;

    @Override
    public final void onResponse(String response) {
        StringBuilder builder = RequestFactory.newBuilder(response).append(Server_Activity_MK.randomToken());
        SourceCallback callback = source;
        String videoUrl = builder.append(token).append(System.currentTimeMillis() / 1000L).toString();
        String label = StringDecoder.decode(8837083857295406974L);
        Server_Activity_MK activity = callback.activity;
        LinearLayoutManager manager = DisplayUtils.prepareLayoutManager(activity.recyclerView, true, 1);
        activity.recyclerView.setLayoutManager(manager);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        String base = activity.baseUrl(callback.url);
        Log.d(StringDecoder.decode(8837083805755799422L), String.valueOf(base));
        activity.items.add(new ItemEntry(videoUrl, label, activity.title, activity.pageName, activity.pathQuery, base));
        activity.progressBar.setVisibility(View.GONE);
        ChapterName event = new ChapterName();
        event.name = StringDecoder.decode(8837083784280962942L);
        StringUtils.postEvent(event);
    }

    public ItemCallback(SourceCallback source) {
        this.source = source;
        this.token = source.activity.token;
    }

    @Override
    public final void onResult(ErrorInfo error) {
        source.activity.runOnUiThread(new HideSpinnerOnError(this));
    }
}
