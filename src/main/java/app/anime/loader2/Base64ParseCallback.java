/*
 * Scans a fetched page body for every match of a pattern from StringDecoder, Base64-decodes group
 * 1 of each match as UTF-8, and appends the decoded text to the activity's shared items list as an
 * EpisodeItem2 with a fixed label. Each item's referer comes from activity.originOf applied to the
 * url given at construction. For every decoded match the activity's videoList gets a new layout
 * manager and an EpisodeAdapter2 over that same list, and the progress bar is hidden. Errors
 * reported through onError are ignored.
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
import crypto.StringDecoder;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Base64ParseCallback implements ResultListener {
    public final Server_Activity_MA activity;

    public final String url;

    public Base64ParseCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResult(String response) {
        int activityIndex = Server_Activity_MA.activityIndex;
        Server_Activity_MA activity = this.activity;

        // The pattern must define a capturing group, since group(1) is read for every match.
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836686091784189822L)).matcher(response);
        // The loop leaves only through the return in the else branch, once find() reports no
        // further match. A response with no match therefore adds nothing and does not hide the
        // progress bar.
        while (true) {
            if (matcher.find()) {
                String encoded = matcher.group(1);
                PrintStream printStream = System.out;
                String encodedMessage = StringDecoder.decode(8836686001589876606L) + encoded;

                printStream.println(encodedMessage);
                // Input that is not valid Base64 throws
                // IllegalArgumentException; such a match is skipped.
                byte[] decodedBytes;
                try {
                    decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                String s = new String(decodedBytes, StandardCharsets.UTF_8);
                String decodedMessage = StringDecoder.decode(8836685945755301758L).concat(s);
                System.out.println(decodedMessage);
                String label = StringDecoder.decode(8836685872740857726L);

                // The layout manager and adapter are rebuilt for each decoded match. Each new
                // EpisodeAdapter2 wraps activity.items, and the item is appended to that list
                // below.
                LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.videoList, true, 1);

                activity.videoList.setLayoutManager(layoutManager);

                EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(activity, activity.items);

                activity.adapter = episodeAdapter;
                activity.videoList.setAdapter(activity.adapter);
                String referer = activity.originOf(this.url);
                Log.d(StringDecoder.decode(8836685821201250174L), referer);

                Log.d(StringDecoder.decode(8836685804021380990L), s);

                EpisodeItem2 item = new EpisodeItem2(s, label, activity.animeTitle, activity.episodeNumber, activity.serverLabel, referer);
                activity.items.add(item);
                activity.progressBar.setVisibility(View.GONE);
            } else {
                return;
            }
        }

    }

    /**
     * Failures are ignored, so the progress bar keeps whatever visibility it had.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) {
    }
}
