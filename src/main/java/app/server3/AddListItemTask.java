/*
 * Posted to the UI thread for an EpisodeLinkParser. It chooses a server label from substrings of
 * the episode url, rebinds the activity's RecyclerView to a new ServerAdapter over activity.items,
 * and appends one ServerItem that carries the parser's sourceUrl and baseUrl. It then hides the
 * progress bar.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class AddListItemTask implements Runnable {
    public final EpisodeLinkParser handler;
    public final String url;
    public final String title;

    public AddListItemTask(final EpisodeLinkParser episodeLinkParser, final String episodeUrl, final String showTitle) {
        this.handler = episodeLinkParser;
        this.url = episodeUrl;
        this.title = showTitle;
    }

    @Override
    public final void run() {
        // Determine server label
        String serverLabel;
        if (url.contains(StringDecoder.decode(8836839357692147582L))) {
            serverLabel = StringDecoder.decode(8836839340512278398L);
        } else if (url.contains(StringDecoder.decode(8836839293267638142L))) {
            serverLabel = StringDecoder.decode(8836839276087768958L);
        } else if (url.contains(StringDecoder.decode(8836839228843128702L))) {
            serverLabel = StringDecoder.decode(8836839211663259518L);
        } else if (url.contains(StringDecoder.decode(8836839164418619262L))) {
            serverLabel = StringDecoder.decode(8836839147238750078L);
        } else if (url.contains(StringDecoder.decode(8836839099994109822L))) {
            serverLabel = StringDecoder.decode(8836839078519273342L);
        } else {
            serverLabel = StringDecoder.decode(8836839026979665790L);
        }

        // The layout manager and adapter are replaced on each run, ahead of the add below.
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(this.handler.activity.recyclerView, true, 1);
        this.handler.activity.recyclerView.setLayoutManager(layoutManager);
        this.handler.activity.adapter = new ServerAdapter(this.handler.activity, this.handler.activity.items);
        this.handler.activity.recyclerView.setAdapter(this.handler.activity.adapter);

        // Create ServerItem with constructor
        ServerItem serverItem = new ServerItem(
                this.title,
                serverLabel,
                this.handler.sourceUrl,
                this.handler.activity.title,
                this.handler.activity.subtitle,
                this.handler.activity.episodeName,
                this.handler.baseUrl
        );

        this.handler.activity.items.add(serverItem);
        this.handler.activity.progressBar.setVisibility(View.GONE);
    }
}
