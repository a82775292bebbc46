/*
 * Searches a string response for a player source list and, on a match, adds one server entry to
 * the Server_Activity_TN list shown in its recycler view; an error response only hides the
 * progress view.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anime.list2.ServerAdapter;
import app.script.ChapterName;
import imageloading.StringUtils;
import models.ServerItem;
import util.DisplayUtils;

public final class StreamHideCallback implements k2.b_2 {
    /** Reference to the outer activity. */
    public final Server_Activity_TN activity;
    /** Source passed on to the created server item. */
    public final String sourceUrl;

    public StreamHideCallback(Server_Activity_TN activity, String sourceUrl) {
        this.activity = activity;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final void b(i2.a_2 error) {
        activity.progress.setVisibility(View.GONE);
    }

    @Override
    public final void f(String responseString) {
        Server_Activity_TN outer = activity;
        String sourceHtml = sourceUrl;
        // Group 1 is the quoted file value of the first match: for sources: [{file:"abc.m3u8"}] it
        // is abc.m3u8. Any other key, or a second object in the list, prevents a match.
        Matcher m3 = Pattern.compile(
                "sources: \\[\\{file:\"([^\"]+)\"\\}\\]",
                Pattern.MULTILINE).matcher(responseString);
        // Without a match nothing is added and the progress view keeps its state.
        if (m3.find()) {
            ChapterName multi = StringUtils.chapterFromGroup(m3, 1);
            multi.name = "Normal";
            ArrayList<ChapterName> multiSrc = new ArrayList<>();
            multiSrc.add(multi);
            String datahide = m3.group(1);
            Log.d("streamhide", sourceHtml);
            LinearLayoutManager linearLayoutManagerNormal =
                    DisplayUtils.createLayoutManager(
                            outer.recyclerView, true, 1);
            outer.recyclerView.setLayoutManager(
                    linearLayoutManagerNormal);
            outer.adapter = new ServerAdapter(
                    outer, outer.serverList);
            outer.recyclerView.setAdapter(
                    outer.adapter);

            // The entry holds the captured address, a fixed label, the activity's current anime
            // and episode details and the source passed to the constructor.
            outer.serverList.add(new ServerItem(datahide,
                    "سيرفر :  HD",
                    outer.animeName,
                    outer.episodeName, outer.animeImage,
                    sourceUrl, ""));
            if (!outer.serverList.isEmpty()) {
                outer.progress.setVisibility(View.GONE);
            }
        }
    }
}
