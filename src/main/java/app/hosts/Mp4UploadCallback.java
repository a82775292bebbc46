/*
 * Receives a fetched host page through f and turns the first src entry in it into one playable
 * entry on Server_Activity_TN, rebinding the list to a new adapter over the activity's items. b
 * hides the spinner when the fetch fails.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.script.ChapterName;
import imageloading.StringUtils;
import util.DisplayUtils;
import anime.list2.ServerAdapter;
import models.ServerItem;

public final class Mp4UploadCallback implements k2.b_2 {
    public final Server_Activity_TN activity;
    public final String url;

    public Mp4UploadCallback(Server_Activity_TN activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void b(i2.a_2 error) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void f(String str) {
        String str2 = this.url;
        Server_Activity_TN server_Activity_TN = this.activity;
        server_Activity_TN.getClass();
        // The lazy (.*?) stops at the first closing quote, and since . does not cross line breaks
        // the value must sit on one line; MULTILINE only affects ^ and $, which the pattern does
        // not use.
        Matcher matcher = Pattern.compile("src: \"(.*?)\"", Pattern.MULTILINE).matcher(str);
        // With no match nothing is added and the spinner keeps its current state.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.toChapterName(matcher, 1);
            chapterName.name = "Normal";
            new ArrayList().add(chapterName);
            Log.d("mp4upload", str2);
            String group = matcher.group(1);
            server_Activity_TN.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(server_Activity_TN.recyclerView, true, 1));
            ArrayList<ServerItem> arrayList = server_Activity_TN.items;
            ServerAdapter serverAdapter = new ServerAdapter(server_Activity_TN, arrayList);
            server_Activity_TN.adapter = serverAdapter;
            server_Activity_TN.recyclerView.setAdapter(serverAdapter);
            // The captured address is the playable link, and the page url is stored alongside it;
            // each successful call appends one more entry to the same items list.
            arrayList.add(new ServerItem(group, "سيرفر :  MP", server_Activity_TN.animeTitle, server_Activity_TN.animeSlug, server_Activity_TN.episodeIndex, str2, ""));
            server_Activity_TN.progressBar.setVisibility(View.GONE);
        }
    }
}
