/*
 * Reads a file address from the fetched page with a fixed sources pattern and adds one entry to
 * Server2_Activity_TN's items. Unlike the other host callbacks here, the stored address comes from
 * IntentFactory.parseUrl, and the extra field holds what buildReferer returns for the page url
 * rather than the url itself. b hides the spinner when the fetch fails.
 */
package app.hosts;

import util.IntentFactory;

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

public final class VcSourceCallback implements k2.b_2 {
    public final Server2_Activity_TN activity;
    public final String url;

    public VcSourceCallback(Server2_Activity_TN activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void b(i2.a_2 error) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void f(String str) {
        int i10 = Server2_Activity_TN.tabIndex;
        Server2_Activity_TN server2_Activity_TN = this.activity;
        server2_Activity_TN.getClass();
        Matcher matcher = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(str);
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.toChapterName(matcher, 1);
            chapterName.name = "Normal";
            // The match and its first group are handed to IntentFactory.parseUrl, whose result is
            // the address stored in the entry.
            String url = IntentFactory.parseUrl(chapterName, matcher, 1);
            String str2 = this.url;
            // buildReferer turns the page url into the value that is logged and stored in the
            // entry.
            String headerParts = server2_Activity_TN.buildReferer(str2);
            Log.d("viidsahr", headerParts);
            server2_Activity_TN.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(server2_Activity_TN.recyclerView, true, 1));
            ArrayList<ServerItem> arrayList = server2_Activity_TN.items;
            ServerAdapter serverAdapter = new ServerAdapter(server2_Activity_TN, arrayList);
            server2_Activity_TN.adapter = serverAdapter;
            server2_Activity_TN.recyclerView.setAdapter(serverAdapter);
            arrayList.add(new ServerItem(url, "سيرفر :  VC", server2_Activity_TN.animeTitle, server2_Activity_TN.animeSlug, server2_Activity_TN.episodeIndex, headerParts, ""));
            View view = server2_Activity_TN.progressBar;
            // Right after the add the list is not empty, so on a match the spinner is hidden.
            if (!arrayList.isEmpty()) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
