/*
 * Pulls one media link out of a host page and shows it as a server entry. f runs a regex over the
 * given html. On the first match it rebuilds the list layout and the adapter over serverList,
 * appends a ServerItem tagged FH with the stored referer, and hides the loading view.
 * IframeResolveCallback builds this callback with activity.fourSharedBaseUrl as the referer. b
 * only hides the loading view, and f leaves the view as it was when nothing matches.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import app.script.ChapterName;
import models.ServerItem;
import anime.list2.ServerAdapter;
import imageloading.StringUtils;
import util.DisplayUtils;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FourSharedSourceCallback implements k2.b_2 {
    public final Server_Activity_TN activity;
    public final String referer;

    public FourSharedSourceCallback(Server_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void f(String html) {
        String referer = this.referer;
        Server_Activity_TN activity = this.activity;
        // Allows at most one character between "file:" and the quote, and needs "'," to close the
        // value.
        Matcher matcher = Pattern.compile("file:.?'(.*?)',", Pattern.MULTILINE).matcher(html);
        // Example: file: 'v.mp4', gives group 1 = v.mp4, and only the first match in the page is
        // used.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.extractName(matcher, 1);
            // Overwrites the name that extractName produced; the url stored below is read straight
            // from group 1, not from chapterName.
            chapterName.name = "Normal";
            new ArrayList<>().add(chapterName);
            String url = matcher.group(1);
            Log.d("4shared", referer);
            activity.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, 1));
            activity.adapter = new ServerAdapter(activity, activity.serverList);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.serverList.add(new ServerItem(url, "سيرفر :  "+"FH", activity.animeName, activity.episodeName, activity.imageUrl, referer, ""));
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void b(i2.a_2 info) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
