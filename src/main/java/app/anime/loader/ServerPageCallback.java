/*
 * f searches the page text with a decoded multiline regex and, on the first match, composes a
 * title from group 1 with StringUtils and IntentFactory. It then rebuilds the layout manager and
 * ServerAdapter over the activity's items and appends an EpisodeItem2 whose source is pageUrl.
 */
package app.anime.loader;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;
import model.EpisodeItem2;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import crypto.StringDecoder;
import imageloading.StringUtils;
import text.MatchHolder;
import util.DisplayUtils;
import util.IntentFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds one server entry from a fetched page and shows it in the activity's server list. Errors
 * reach b(), which hides the progress bar.
 */
public final class ServerPageCallback implements k2.b_2 {
    public final Server_Activity_TO activity;
    public final String pageUrl;

    @Override
    public void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void f(String htmlContent) {
        String url = pageUrl;
        Server_Activity_TO act = activity;

        StringDecoder.decode(8836413034943379326L);

        // MULTILINE makes ^ and $ match at every line break in the page, not only at its ends.
        final Pattern pattern = Pattern.compile(
                StringDecoder.decode(8836412966223902590L),
                Pattern.MULTILINE
        );

        Matcher matcher = pattern.matcher(htmlContent);

        // Only the first match is used, so one call adds at most one entry.
        if (matcher.find()) {
            MatchHolder holder = StringUtils.createMatchHolder(matcher, 1);
            holder.text = StringDecoder.decode(8836412897504425854L);
            String title = IntentFactory.composeText(holder, matcher, 1);

            String detail = StringDecoder.decode(8836412867439654782L);

            Log.d(
                    StringDecoder.decode(8836412815900047230L),
                    url
            );

            LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(act.recyclerView, true, 1);

            act.recyclerView.setLayoutManager(layoutManager);

            // The new adapter wraps the same items list, so entries added earlier by other routes
            // stay shown.
            act.adapter = new ServerAdapter(
                    act,
                    act.items
            );

            act.recyclerView.setAdapter(act.adapter);

            // A decoded constant fills the link slot and pageUrl the source slot; the episode
            // fields come from the activity.
            act.items.add(
                    new EpisodeItem2(
                            title,
                            detail,
                            act.episodeName,
                            act.episodeDetail,
                            act.pagePath,
                            url
                    )
            );
        }

        // Reached on both paths through f, so a page without a match still hides the progress
        // view.
        act.progressView.setVisibility(View.GONE);
    }

    public ServerPageCallback(Server_Activity_TO activity, String pageUrl) {
        this.activity = activity;
        this.pageUrl = pageUrl;
    }
}
