/*
 * Extracts a media link from a host page's sources array and lists it as a VC server entry. The
 * first match goes through StringUtils.extractName and IntentFactory.resolveSource, and the result
 * is stored with activity.buildReferer of the constructor's referer. The adapter is rebuilt over
 * serverList, the item appended and the loading view hidden. b hides the view too, and a page with
 * no match leaves it as it was.
 */
package app.hosts;

import util.IntentFactory;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import app.script.ChapterName;
import models.ServerItem;
import anime.list2.ServerAdapter;
import imageloading.StringUtils;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ViidshareSourceCallback implements k2.b_2 {
    public final Server_Activity_TN activity;
    public final String referer;

    public ViidshareSourceCallback(Server_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void f(String html) {
        String referer = this.referer;
        Server_Activity_TN activity = this.activity;
        // The pattern matches only a one-element sources array with
        // an unquoted file key, and only its first occurrence is used.
        Matcher matcher = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE).matcher(html);
        // Example: sources: [{file:"v.mp4"}] captures v.mp4, but the text has to match exactly, so
        // sources:[{file:"v.mp4"}] without the space lists nothing.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.extractName(matcher, 1);
            chapterName.name = "Normal";
            String data = IntentFactory.resolveSource(chapterName, matcher, 1);
            // The referer is passed through buildReferer rather than stored as received.
            String resolvedReferer = activity.buildReferer(referer);
            Log.d("viidsahr", data);


            activity.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, 1));
            activity.adapter = new ServerAdapter(activity, activity.serverList);
            activity.recyclerView.setAdapter(activity.adapter);


            activity.serverList.add(new ServerItem(data, "سيرفر :  " + "VC", activity.animeName, activity.episodeName, activity.imageUrl, resolvedReferer, ""));
            activity.serverList.isEmpty();
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void b(i2.a_2 error) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
