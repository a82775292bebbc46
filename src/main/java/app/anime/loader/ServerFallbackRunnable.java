/*
 * UI-thread step that adds one entry for the given text. It picks the entry's label by which
 * decoded marker the text contains. It then rebinds the recycler view to a new ServerAdapter over
 * the activity's items and hides the progress view. The extracted origin is only printed; the
 * entry stores the full url.
 */
package app.anime.loader;

import android.view.View;

import app.anime.adapter2.ServerAdapter;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import crypto.StringDecoder;

import model.EpisodeItem2;

import util.DisplayUtils;

public final class ServerFallbackRunnable implements Runnable {
    public final Server_Activity_TO server;
    public final String url;
    public final String text;

    public ServerFallbackRunnable(Server_Activity_TO server, String url, String text) {
        this.server = server;
        this.url = url;
        this.text = text;
    }

    @Override
    public void run() {
        String formattedUrl = this.server.extractOrigin(this.url);
        String message = StringDecoder.decode(8836467791481436030L);
        System.out.println(message + this.text);
        System.out.println(StringDecoder.decode(8836467739941828478L) + formattedUrl);
        // The markers are tested in this order, and the first one found picks the key passed to
        // decode. For example, text that contains both the first and third markers gets the first
        // label. Text with none of the markers gets the last key.
        String label = StringDecoder.decode(this.text.contains(StringDecoder.decode(8836467671222351742L)) ? 8836467649747515262L
                : this.text.contains(StringDecoder.decode(8836467602502875006L)) ? 8836467581028038526L
                : this.text.contains(StringDecoder.decode(8836467533783398270L)) ? 8836467512308561790L
                : this.text.contains(StringDecoder.decode(8836467465063921534L)) ? 8836467443589085054L
                : this.text.contains(StringDecoder.decode(8836467396344444798L)) ? 8836467370574641022L
                : 8836467319035033470L);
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
