/*
 * Finds an HLS link inside the first inline script that defines sources and lists it as an SV
 * server entry. f parses the html with Jsoup and skips scripts whose data lacks "sources =". On
 * the first script that has it, f runs the hls pattern and appends a ServerItem with the
 * constructor's referer when the pattern matches. The loading view is hidden once that script is
 * reached, matched or not, and the loop stops there; b also hides it.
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
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public final class VoeSourceCallback2 implements k2.b_2 {
    public final Server_Activity_TN activity;
    public final String referer;

    public VoeSourceCallback2(Server_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void f(String html) {
        for (Element script : Jsoup.parse(html).select("script")) {
            if (!script.data().contains("sources =")) continue;
                String scriptData = script.data();
                // The capture is lazy, so it stops at the first closing quote after the link.
                Matcher matcher = Pattern.compile("[\"']hls[\"']:\\s*[\"'](.*?)[\"']")
                        .matcher(scriptData);
                // Example: "hls": 'v.m3u8' captures v.m3u8, since each side accepts either quote
                // kind.
                if (matcher.find()) {
                    String url = matcher.group(1);
                    String referer = this.referer;
                    Log.d("voe.six_referer", referer);


                    activity.recyclerView.setLayoutManager(DisplayUtils.createLinearLayoutManager(activity.recyclerView, true, 1));
                    activity.adapter = new ServerAdapter(activity, activity.serverList);
                    activity.recyclerView.setAdapter(activity.adapter);


                    activity.serverList.add(new ServerItem(url, "سيرفر :  " + "SV", activity.animeName, activity.episodeName, activity.imageUrl, referer, ""));
                    activity.serverList.isEmpty();
                    activity.loadingView.setVisibility(View.GONE);                }
            // This runs whether or not the pattern matched, so a script without an hls entry still
            // ends the wait. If no script contains "sources =", the loading view keeps its current
            // state.
            activity.loadingView.setVisibility(View.GONE);
            break;
        }
    }

    @Override
    public final void b(i2.a_2 err) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
