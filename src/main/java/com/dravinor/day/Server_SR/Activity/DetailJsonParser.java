/*
 * The parser is the Response.Listener for the detail request of a Server_Activity_SR. From the
 * JSON it reads id and type once, then matches type against the activity's server keys in a fixed
 * order and starts the first matching loader with a URL built from that server's base and id. Each
 * branch then rebuilds the recycler view with a vertical layout manager and a new ServerAdapter
 * and hides the progress view. The results arrive later through the loaders' own callbacks.
 */
package com.dravinor.day.Server_SR.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes.ServerAdapter;

import app.network.Response;

import crypto.StringDecoder;

import media.MediaLoader;

import sources.MediaSourceCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the detail JSON, an info object with id and type plus a source array, and starts a loader
 * once, or once per array element when the loader takes the element's name.
 */
public final class DetailJsonParser implements Response.Listener {

    /**
     * Supplies every key, base URL and extra argument used to pick and call a loader, and it owns
     * the views reset after each pass.
     */
    public final Server_Activity_SR activity;

    public DetailJsonParser(Server_Activity_SR server_Activity_SR) {
        this.activity = server_Activity_SR;
    }

    @Override
    public final void onResponse(Object obj) {

        String name;
        JSONObject infoObj;
        String id, type;
        JSONArray sourceJsonArray;
        Server_Activity_SR activity = this.activity;
        // Any response object that is not a JSONObject throws ClassCastException here, which the
        // JSONException catch below does not handle.
        final JSONObject jsonObject = (JSONObject) obj;
        try {
            // A missing info object, id or type throws JSONException before the loop. The catch
            // then hides the progress view and no loader starts.
            infoObj = jsonObject.getJSONObject(StringDecoder.decode(8836536811605882750L));

            id = infoObj.getString(StringDecoder.decode(8836536785836078974L));

            type = infoObj.getString(StringDecoder.decode(8836536772951177086L));


            System.out.println(StringDecoder.decode(8836536751476340606L) + id);


            System.out.println(StringDecoder.decode(8836536730001504126L) + type);

            // With an empty array the loop body never runs, so no loader starts and the progress
            // view keeps its current state.
            sourceJsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836536699936733054L));
            int i = 0;
            boolean usesName = false;
            // The loader chosen depends only on type and id, so the load runs once unless the
            // last branch is taken. Only name varies, and only the last branch uses it.
            while (i < sourceJsonArray.length()) {


                // The name is read before the branch is chosen, so an element without that key
                // throws even when the chosen branch ignores the name.
                name = sourceJsonArray.getJSONObject(i).getString(StringDecoder.decode(8836536665576994686L));
                // Pick the loader whose server key appears in the type.
                if (type.contains(this.activity.listKey)) {
                    this.activity.loadListPage(this.activity.listBase + id + StringDecoder.decode(8836536644102158206L));
                } else if (type.contains(this.activity.rssKey)) {
                    this.activity.loadRssFeed(this.activity.rssBase + id);
                } else if (type.contains(this.activity.mirrorKey)) {
                    this.activity.loadMirror(this.activity.mirrorBase + id, this.activity.mirrorArg);
                } else if (type.contains(this.activity.taskKey)) {
                    String str2 = this.activity.taskBase + id;
                    // Creates a UrlFetchTask as an inner instance bound to the activity and runs
                    // it with the single built URL.
                    this.activity.new UrlFetchTask().execute(new String[]{str2});
                } else if (type.contains(this.activity.mp4Key)) {
                    this.activity.loadMp4Links(this.activity.mp4Base + id, this.activity.mp4Arg);
                } else if (type.contains(this.activity.playlistKey)) {
                    this.activity.loadPlaylistPage(this.activity.playlistBase + id);
                } else if (type.contains(this.activity.jsonSourcesKey)) {
                    this.activity.loadJsonSources(this.activity.jsonSourcesBase + id);
                } else if (type.contains(this.activity.mediaKey)) {
                    String mediaUrl = this.activity.mediaBase + id;
                    String mediaArg = this.activity.mediaArg;
                    // prepare runs before the load.
                    MediaLoader.prepare();
                    MediaLoader.load(mediaUrl, new MediaSourceCallback(this.activity, mediaArg));
                } else if (type.contains(this.activity.scriptKey)) {
                    this.activity.loadScriptPage(this.activity.scriptBase + id, this.activity.scriptArg);
                } else if (type.contains(this.activity.qualityKey)) {
                    this.activity.loadQualityPage(this.activity.qualityBase + id + StringDecoder.decode(8836536618332354430L), this.activity.qualityArg);
                } else if (type.contains(this.activity.jsonEpisodesKey)) {
                    this.activity.loadJsonEpisodes(this.activity.jsonEpisodesBase + id);
                } else if (type.contains(this.activity.redirectKey)) {
                    this.activity.loadRedirectLinks(this.activity.redirectBase + id, this.activity.redirectArg);
                } else if (type.contains(this.activity.blockKey)) {
                    this.activity.loadBlockPage(this.activity.blockBase + id);
                } else if (type.contains(this.activity.tableKey)) {
                    this.activity.loadTablePage(this.activity.tableBase + id);
                } else if (type.contains(this.activity.htmlKey)) {
                    this.activity.loadHtmlPage(this.activity.htmlBase + id);
                } else if (type.contains(this.activity.dataKey)) {
                    this.activity.loadDataPage(this.activity.dataBase + id, this.activity.dataArg);
                } else if (type.contains(this.activity.iframeKey)) {
                    this.activity.loadIframePage(this.activity.iframeBase + id);
                } else if (type.contains(this.activity.videoKey)) {
                    this.activity.loadVideoPage(this.activity.videoBase + id);
                } else if (type.contains(this.activity.redirectPageKey)) {
                    // usesName is never reset, and type does not change between passes, so once
                    // this branch runs it runs for every remaining element.
                    usesName = true;
                    this.activity.loadRedirectPage(this.activity.redirectPageBase + id + StringDecoder.decode(8836536592562550654L), this.activity.redirectPageArg, name);
                }
                // This setup repeats on every pass, so with N elements in the last branch the
                // adapter is replaced N times over the same items list.
                this.activity.recyclerView.setHasFixedSize(true);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
                final Server_Activity_SR server_Activity_SR3 = this.activity;
                server_Activity_SR3.recyclerView.setLayoutManager(linearLayoutManager);
                final Server_Activity_SR server_Activity_SR4 = this.activity;
                server_Activity_SR4.adapter = new ServerAdapter(server_Activity_SR4, server_Activity_SR4.items);
                final Server_Activity_SR server_Activity_SR5 = this.activity;
                server_Activity_SR5.recyclerView.setAdapter(server_Activity_SR5.adapter);
                activity.items.isEmpty();
                // 8 is View.GONE.
                activity.progressView.setVisibility(8);
                i++;
                if (!usesName) {
                    break;
                }

            }
        } catch (JSONException e4) {
            // The catch also covers a failure partway through the array. Loads started in earlier
            // passes are not undone.
            e4.printStackTrace();
            activity.progressView.setVisibility(8);
        }
    }
}
