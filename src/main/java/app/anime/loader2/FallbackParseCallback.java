/*
 * Looks for the first match of a multiline pattern from StringDecoder in a fetched page body and,
 * if there is one, turns it into a single EpisodeItem2 on the activity's items list. The link
 * comes from StringUtils.chapterFromMatch and IntentFactory.extractLink applied to group 1 of the
 * match, with the ChapterName's name set in between. The videoList is then given a new layout
 * manager and an EpisodeAdapter2 over the same list. The progress bar is hidden whether or not a
 * match was found, and onError does nothing.
 */
package app.anime.loader2;

import util.DisplayUtils;
import util.IntentFactory;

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

public final class FallbackParseCallback implements ResultListener {
    public final Server_Activity_MA activity;

    public final String url;

    public FallbackParseCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
    }

    @Override
    public final void onResult(String response) {
        String url = this.url;
        Server_Activity_MA activity = this.activity;

        // the decoded value is not used
        StringDecoder.decode(8836675779567712126L);

        Matcher matcher = Pattern.compile(StringDecoder.decode(8836675723733137278L), Pattern.MULTILINE).matcher(response);

        if (matcher.find()) {
            ChapterName chapterName = StringUtils.chapterFromMatch(matcher, 1);
            // The name is set before extractLink reads the ChapterName.
            chapterName.name = StringDecoder.decode(8836675667898562430L);
            String link = IntentFactory.extractLink(chapterName, matcher, 1);
            String label = StringDecoder.decode(8836675637833791358L);

            String tag = StringDecoder.decode(8836675586294183806L);
            Log.d(tag, url);
            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.videoList, true, 1);

            activity.videoList.setLayoutManager(layoutManager);

            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(activity, activity.items);

            activity.adapter = episodeAdapter;

            activity.videoList.setAdapter(activity.adapter);

            // The full request url is stored as the item's last argument, where several sibling
            // callbacks pass activity.originOf(url) instead.
            EpisodeItem2 item = new EpisodeItem2(link, label, activity.animeTitle, activity.episodeNumber, activity.serverLabel, url);

            activity.items.add(item);
        }

        // This runs on both branches, so a page without a match still ends the loading state.
        activity.progressBar.setVisibility(View.GONE);
    }
}
