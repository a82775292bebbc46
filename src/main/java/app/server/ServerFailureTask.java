/*
 * Handles page text for a server entry. The first match of a multiline regex supplies a link in
 * group 1 and a ChapterName from which the label is built. One ServerData is then appended to
 * activity.items behind a new ServerAdapter. Both f and the error path b hide the progress view.
 */
package app.server;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes.ServerAdapter;

import model.ServerData;

import app.script.ChapterName;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.DisplayUtils;

public final class ServerFailureTask implements k2.b_2 {
    public final Server_Activity_SR activity;
    public final String url;

    public ServerFailureTask(Server_Activity_SR activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void f(String html) {
        // MULTILINE lets ^ and $ match at each line break in the page text.
        Pattern pattern = Pattern.compile(StringDecoder.decode(8836501090362881918L), Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(html);
        // Only the first match is used, so at most one entry is added per call.
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.fromMatcher(matcher, 1);
            chapterName.name = StringDecoder.decode(8836501025938372478L);
            String serverLabel = StringUtils.buildName(chapterName, 8836500995873601406L);
            // The link is used as captured, without decoding.
            String link = matcher.group(1);
            Log.d(StringDecoder.decode(8836500944333993854L), link);
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.adapter = new ServerAdapter(activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String finalUrl = activity.originOf(url);
            Log.d(StringDecoder.decode(8836500905679288190L), finalUrl);
            activity.items.add(new ServerData(link, serverLabel, activity.title, activity.subtitle,
                    activity.linkPath, finalUrl, StringDecoder.decode(8836500832664844158L)));
        }
        // Runs whether or not a match was found.
        activity.progressView.setVisibility(View.GONE);
    }

    @Override public void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }
}
