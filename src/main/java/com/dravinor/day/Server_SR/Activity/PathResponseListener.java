package com.dravinor.day.Server_SR.Activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes.ServerAdapter;

import model.ServerData;

import resolvers.PageResolver;
import com.android.volley.Response;

/**
 * The answer to one script of an embed page's head (Server_Activity_SR.loadScriptPaths). The
 * host's format is not in the tree, so its plainest form: the first video address (.mp4, .m3u8)
 * in the script becomes a server row named after its host, with the script base's origin as its
 * referer. A script with none adds nothing.
 */
public final class PathResponseListener implements Response.Listener {
    public final Server_Activity_SR activity;

    public PathResponseListener(Server_Activity_SR activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String media = PageResolver.firstMedia(String.valueOf(response));
        if (media == null) {
            return;
        }
        Server_Activity_SR a = activity;
        a.items.add(new ServerData(media, Uri.parse(media).getHost(), a.title, a.subtitle, a.linkPath,
                a.originOf(a.scriptBaseUrl), null));
        a.recyclerView.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.VERTICAL, false));
        a.adapter = new ServerAdapter(a, a.items);
        a.recyclerView.setAdapter(a.adapter);
        a.progressView.setVisibility(View.GONE);
    }
}
