/*
 * UI-thread step that adds one entry. The entry's link is the given text and its label is one
 * decoded constant. The step first rebinds the recycler view to a new ServerAdapter over the
 * activity's items, then hides the progress view. The origin extracted from url is only printed;
 * the entry stores the full url.
 */
package app.anime.loader;

import android.view.View;

import app.anime.adapter2.ServerAdapter;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import crypto.StringDecoder;

import model.EpisodeItem2;

import util.DisplayUtils;

public final class ServerDefaultEntryRunnable implements Runnable {
    public final Server_Activity_TO server;
    public final String url;
    public final String text;

    public ServerDefaultEntryRunnable(Server_Activity_TO server, String url, String text) {
        this.server = server;
        this.url = url;
        this.text = text;
    }

    @Override
    public void run() {
        // formattedUrl feeds only the log line below. Unlike ServerCallback.f, the stored entry
        // uses this.url unchanged.
        String formattedUrl = this.server.extractOrigin(this.url);
        System.out.println(StringDecoder.decode(8836465661177657214L) + this.text);
        System.out.println(StringDecoder.decode(8836465588163213182L) + formattedUrl);
        String label = StringDecoder.decode(8836465493673932670L);
        this.server.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(this.server.recyclerView, true, 1));
        this.server.adapter = new ServerAdapter(this.server, this.server.items);
        this.server.recyclerView.setAdapter(this.server.adapter);
        this.server.items.add(new EpisodeItem2(
                this.text,
                label,
                this.server.episodeName,
                this.server.episodeDetail,
                this.server.pagePath,
                this.url
        ));
        this.server.progressView.setVisibility(View.GONE);
    }
}
