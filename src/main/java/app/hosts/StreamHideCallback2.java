/*
 * Matches the page text for a file address in a fixed sources pattern and, on a match, rebinds the
 * activity's list to a new adapter over its items and appends one entry holding that address and
 * the page url.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.script.ChapterName;
import imageloading.StringUtils;
import util.DisplayUtils;
import anime.list2.ServerAdapter;
import models.ServerItem;

/**
 * Turns a fetched host page into one playable entry on Server2_Activity_TN. The error callback b
 * hides the spinner when a fetch fails.
 */
public final class StreamHideCallback2 implements k2.b_2 {
    public final Server2_Activity_TN activity;
    public final String url;

    public StreamHideCallback2(Server2_Activity_TN activity, String url) {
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
        int i10 = Server2_Activity_TN.tabIndex;
        Server2_Activity_TN server2_Activity_TN = this.activity;
        server2_Activity_TN.getClass();
        // The pattern needs the exact text sources: [{file:"…"}] with no spaces inside the
        // brackets; [^"]+ takes at least one character up to the next quote, so an empty value
        // does not match.
        Matcher matcher = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(str);
        // With no match nothing is added and the spinner keeps its state.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.toChapterName(matcher, 1);
            chapterName.name = "Normal";
            new ArrayList().add(chapterName);
            String group = matcher.group(1);
            Log.d("streamhide", str2);
            server2_Activity_TN.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(server2_Activity_TN.recyclerView, true, 1));
            ArrayList<ServerItem> arrayList = server2_Activity_TN.items;
            ServerAdapter serverAdapter = new ServerAdapter(server2_Activity_TN, arrayList);
            server2_Activity_TN.adapter = serverAdapter;
            server2_Activity_TN.recyclerView.setAdapter(serverAdapter);
            // Each call appends, so several successful fetches add several entries to the same
            // items list.
            arrayList.add(new ServerItem(group, "\u0633\u064a\u0631\u0641\u0631 :  HD", server2_Activity_TN.animeTitle, server2_Activity_TN.animeSlug, server2_Activity_TN.episodeIndex, str2, ""));
            // The list has just been added to, so it is never empty here and the spinner is hidden
            // whenever a match is found.
            if (!arrayList.isEmpty()) {
                server2_Activity_TN.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
