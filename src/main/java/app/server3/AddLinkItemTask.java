/*
 * Posted to the UI thread by ScrapePageCallback, once for each link it keeps. It picks a server
 * label by testing the link for a series of substrings, rebinds the activity's RecyclerView to a
 * new ServerAdapter over activity.items, and appends one ServerItem. It then hides the progress
 * bar. When a page yields several links, each task redoes the adapter setup, and the items build
 * up in the one shared list.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class AddLinkItemTask implements Runnable {
    public final ScrapePageCallback handler;
    public final String link;
    public final String title;

    public AddLinkItemTask(final ScrapePageCallback scrapePageCallback, final String linkUrl, final String linkTitle) {
        this.handler = scrapePageCallback;
        this.link = linkUrl;
        this.title = linkTitle;
    }

    @Override
    public final void run() {
        // Pick the server label from the link
        String serverLabel;
        if (link.contains(StringDecoder.decode(8836848578986932094L))) {
            serverLabel = StringDecoder.decode(8836848561807062910L);
        } else if (link.contains(StringDecoder.decode(8836848514562422654L)) || link.contains(StringDecoder.decode(8836848497382553470L))) {
            serverLabel = StringDecoder.decode(8836848480202684286L);
        } else if (link.contains(StringDecoder.decode(8836848432958044030L))) {
            serverLabel = StringDecoder.decode(8836848415778174846L);
        } else if (link.contains(StringDecoder.decode(8836848368533534590L)) || link.contains(StringDecoder.decode(8836848351353665406L))) {
            serverLabel = StringDecoder.decode(8836848329878828926L);
        } else if (link.contains(StringDecoder.decode(8836848282634188670L)) || link.contains(StringDecoder.decode(8836848261159352190L))) {
            serverLabel = StringDecoder.decode(8836848239684515710L);
        } else {
            serverLabel = StringDecoder.decode(8836848188144908158L);
        }

        // The layout manager and adapter are rebuilt on every run, so a page with N kept links
        // rebuilds them N times.
        LinearLayoutManager layoutLayout = DisplayUtils.createLayoutManager(this.handler.activity.recyclerView, true, 1);
        this.handler.activity.recyclerView.setLayoutManager(layoutLayout);
        this.handler.activity.adapter = new ServerAdapter(this.handler.activity, this.handler.activity.items);
        this.handler.activity.recyclerView.setAdapter(this.handler.activity.adapter);

        // Build ServerItem
        ServerItem item = new ServerItem(
                this.title,
                serverLabel,
                this.handler.url,
                this.handler.activity.title,
                this.handler.activity.subtitle,
                this.handler.activity.episodeName,
                this.handler.title
        );

        // Items are only appended here and never cleared, so scraping the same page twice adds the
        // entries again.
        this.handler.activity.items.add(item);
        this.handler.activity.progressBar.setVisibility(View.GONE);
    }
}
