/*
 * Pulls a media link out of a host page and lists it as a VB server entry. f finds the first line
 * holding sources and file followed by a quoted value, then resolves it through
 * StringUtils.extractName and IntentFactory.resolveSource. It pairs the result with
 * activity.buildReferer applied to the link IframeResolveCallback passed in. The adapter is
 * rebuilt over serverList, the item appended and the loading view hidden. b also hides the view,
 * while a page with no match leaves it unchanged.
 */
package app.hosts;

import util.IntentFactory;

import android.util.Log;
import android.view.View;

import app.script.ChapterName;
import models.ServerItem;
import anime.list2.ServerAdapter;
import imageloading.StringUtils;
import util.DisplayUtils;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VadbamSourceCallback implements k2.b_2 {
    public final Server_Activity_TN activity;
    public final String referer;

    public VadbamSourceCallback(Server_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void f(String html) {
        String referer = this.referer;
        Server_Activity_TN activity = this.activity;
        // With MULTILINE, '.' still does not cross line breaks. So "sources", "file" and the
        // quoted value must share one line, and the value must be followed by '",'.
        Matcher matcher = Pattern.compile("sources.*file.*?\"(.*?)\",", Pattern.MULTILINE).matcher(html);
        // Example: sources:[{file:"v.m3u8",label}] gives group 1 = v.m3u8. Because the .* before
        // file is greedy, the last file on that line that still fits the rest of the pattern is
        // the one captured.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.extractName(matcher, 1);
            chapterName.name = "Normal";
            // The stored link is what resolveSource returns for group 1, not the raw capture.
            String data = IntentFactory.resolveSource(chapterName, matcher, 1);
            String resolvedReferer = activity.buildReferer(referer);
            Log.d("vadbam_referer", data);


            activity.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, 1));
            activity.adapter = new ServerAdapter(activity, activity.serverList);
            activity.recyclerView.setAdapter(activity.adapter);


            activity.serverList.add(new ServerItem(data, "سيرفر :  " + "VB", activity.animeName, activity.episodeName, activity.imageUrl, resolvedReferer, ""));
            activity.serverList.isEmpty();
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void b(i2.a_2 info) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
