/*
 * Takes the first match of a multiline pattern from StringDecoder in a fetched page body. Group 1
 * is the link, and the label is read by StringUtils.readField from a ChapterName built from the
 * match. On a match, videoList gets a new layout manager and an EpisodeAdapter2 over
 * activity.items, and one EpisodeItem2 is appended to that list. The progress bar is hidden
 * whether or not a match was found, and onError does nothing.
 */
package app.anime.loader2;

import util.DisplayUtils;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexParseCallback implements ResultListener {
    public final Server_Activity_MA activity;
    public final String url;

    public RegexParseCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResult(String response) {
        String url = this.url;
        int activityIndex = Server_Activity_MA.activityIndex;
        Matcher matcher = Pattern.compile(StringDecoder.decode(8836687491943528318L), Pattern.MULTILINE).matcher(response);
        if (matcher.find()) {
            ChapterName chapterName = StringUtils.chapterFromMatch(matcher, 1);
            chapterName.name = StringDecoder.decode(8836687427519018878L);
            String label = StringUtils.readField(chapterName, 8836687397454247806L);
            // The captured text is stored without any decoding or rewriting.
            String group = matcher.group(1);
            Log.d(StringDecoder.decode(8836687345914640254L), group);
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(this.activity.videoList, true, 1);
            this.activity.videoList.setLayoutManager(layoutManager);
            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(this.activity, this.activity.items);
            this.activity.adapter = episodeAdapter;
            this.activity.videoList.setAdapter(episodeAdapter);
            Log.d(StringDecoder.decode(8836687307259934590L), url);
            // The origin is only computed and logged here. The item below stores the full url as
            // its referer.
            String referer = this.activity.originOf(url);
            Log.d(StringDecoder.decode(8836687247130392446L), referer);
            this.activity.items.add(new EpisodeItem2(group, label, this.activity.animeTitle, this.activity.episodeNumber, this.activity.serverLabel, url));
        }
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
    }
}
