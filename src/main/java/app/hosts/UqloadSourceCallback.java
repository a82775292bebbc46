/*
 * Reads a direct media link from a host page's sources array and lists it as a UP server entry. f
 * returns at once when the page reports the file as deleted or when no sources array is found.
 * Otherwise it rebinds the adapter over serverList, appends the item with the constructor's
 * referer and hides the loading view. b does nothing, so on a failed request or an early return
 * the loading view stays as it is.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import models.ServerItem;
import anime.list2.ServerAdapter;
import util.DisplayUtils;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UqloadSourceCallback implements k2.b_2 {
    public final Server_Activity_TN activity;
    public final String referer;

    public UqloadSourceCallback(Server_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void f(String html) {
        String referer = this.referer;
        boolean contains = html.contains("File was deleted");
        String url = null;
        if (contains) {
            return;
        }

        // Exactly one character must sit between "sources:" and "[", and the lazy capture stops at
        // the first "]".
        Matcher matcher = Pattern.compile("sources:.\\[(.*?)\\]", Pattern.MULTILINE).matcher(html);
        if (matcher.find()) {
            // Only the first two double quotes are removed. sources: ["a.mp4"] yields a.mp4, while
            // "a.mp4","b.mp4" becomes a.mp4,"b.mp4".
            url = matcher.group(1).replaceFirst("\"", "").replaceFirst("\"", "");
        }
        if (url == null) {
            return;
        }
        Log.d("uqload", url);
        activity.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, 1));
        activity.adapter = new ServerAdapter(activity, activity.serverList);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.serverList.add(new ServerItem(url, "سيرفر :  " + "UP", activity.animeName, activity.episodeName, activity.imageUrl, referer, ""));
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void b(i2.a_2 err) {
        // empty
    }
}
