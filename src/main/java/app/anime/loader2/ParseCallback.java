/*
 * Takes the first match of a multiline pattern from StringDecoder in a fetched page body and adds
 * one EpisodeItem2 built from group 1 to the activity's items. If the captured text contains a
 * marker substring it is stored as is; otherwise it is Base64-decoded as UTF-8 and the decoded
 * text is stored. The label comes from StringUtils.readField on a ChapterName built from the
 * match, and the referer from activity.originOf of the constructor url. After the add, videoList
 * gets a new layout manager and an EpisodeAdapter2 over the same list. Each normal return from
 * onResult hides the progress bar.
 */
package app.anime.loader2;

import util.DisplayUtils;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeAdapter2;
import model.EpisodeItem2;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import app.script.ChapterName;
import crypto.StringDecoder;
import imageloading.StringUtils;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ParseCallback implements ResultListener {
    public final Server_Activity_MA activity;

    public final String url;

    public ParseCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResult(String response) {
        int activityIndex = Server_Activity_MA.activityIndex;
        Server_Activity_MA activity = this.activity;

        Matcher matcher = Pattern.compile(StringDecoder.decode(8836679559138932606L), Pattern.MULTILINE).matcher(response);

        if (matcher.find()) {
            ChapterName chapterName = StringUtils.chapterFromMatch(matcher, 1);
            chapterName.name = StringDecoder.decode(8836679477534553982L);
            // The ChapterName's name must be set before readField, which reads the label from it
            // using the given key.
            String label = StringUtils.readField(chapterName, 8836679447469782910L);
            String group = matcher.group(1);
            String referer = activity.originOf(this.url);
            Log.d(StringDecoder.decode(8836679395930175358L), referer);
            // The marker chooses the branch: text that contains it is taken as a ready link, and
            // anything else is treated as Base64.
            boolean contains = group.contains(StringDecoder.decode(8836679335800633214L));

            ArrayList<EpisodeItem2> items = activity.items;
            EpisodeItem2 item;
            // In the else branch, invalid Base64 adds no item and only hides the progress bar.
            if (contains) {
                Log.d(StringDecoder.decode(8836679310030829438L), group);
                item = new EpisodeItem2(group, label, activity.animeTitle, activity.episodeNumber, activity.serverLabel, referer);
            } else {
                // the link is Base64 encoded
                byte[] decodedBytes;
                try {
                    decodedBytes = Base64.decode(group, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    activity.progressBar.setVisibility(View.GONE);
                    return;
                }
                String s = new String(decodedBytes, StandardCharsets.UTF_8);
                String decodedMessage = StringDecoder.decode(8836679271376123774L).concat(s);
                System.out.println(decodedMessage);

                item = new EpisodeItem2(s, label, activity.animeTitle, activity.episodeNumber, activity.serverLabel, referer);
            }
            // Both branches reach this single add. The adapter is built afterwards over the same
            // list.
            items.add(item);

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.videoList, true, 1);

            activity.videoList.setLayoutManager(layoutManager);

            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(activity, items);

            activity.adapter = episodeAdapter;

            activity.videoList.setAdapter(activity.adapter);
        }
        // This covers both a missing match and a successful add. The decode-failure path has
        // already hidden the bar and returned.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
    }
}
