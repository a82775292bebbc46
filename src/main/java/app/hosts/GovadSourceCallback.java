/*
 * Extracts an https media link from a host page and lists it as a GV server entry. f takes the
 * first file:"https…" value and passes the matcher through StringUtils.extractName and
 * IntentFactory.resolveSource; the string that comes back is stored, not the raw capture. The
 * item's referer comes from activity.buildReferer, applied to the url that IframeResolveCallback
 * passed in. A match or a call to b hides the loading view, while a page with no match leaves it
 * unchanged.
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

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GovadSourceCallback implements k2.b_2 {
    public final Server2_Activity_TN activity;
    public final String referer;

    public GovadSourceCallback(Server2_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void f(String html) {
        String referer = this.referer;
        Server2_Activity_TN activity = this.activity;

        // The value must start with "https" and contain no double quote;
        // plain http links are not matched.
        Matcher matcher = Pattern.compile("file:\\\"(https[^\\\"]+)\\\"", Pattern.MULTILINE).matcher(html);

        if (matcher.find()) {
            ChapterName chapterName = StringUtils.extractName(matcher, 1);
            chapterName.name = "Normal";
            // Group 1 keeps the https prefix, since the prefix sits inside the capture; data is
            // whatever resolveSource returns for that group.
            String data = IntentFactory.resolveSource(chapterName, matcher, 1);
            String resolvedReferer = activity.buildReferer(referer);
            Log.d("govad_referer", resolvedReferer);


            // A fresh adapter is bound on every match, built over the same serverList, so entries
            // added by earlier callbacks stay listed.
            activity.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, 1));
            activity.adapter = new ServerAdapter(activity, activity.serverList);
            activity.recyclerView.setAdapter(activity.adapter);


            activity.serverList.add(new ServerItem(data, "سيرفر :  " + "GV", activity.animeName, activity.episodeName, activity.imageUrl, resolvedReferer, ""));
            if (!activity.serverList.isEmpty()) {
                activity.loadingView.setVisibility(View.GONE);
            } else{
                activity.loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void b(i2.a_2 info) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
