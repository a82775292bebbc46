/*
 * Runs on the UI thread for a StreamUrlParser and adds one entry to the server list. It picks a
 * label by testing sourceUrl against a chain of decoded substrings. It then installs a fresh
 * layout manager and adapter and appends a ServerItem with this title, that label, and the
 * parser's base URL and referer. The parser passes its matched link as sourceUrl and the URL it
 * built as title.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ServerUrlAddTask implements Runnable {

    public final StreamUrlParser parser;

    public final String sourceUrl;

    public final String title;

    public ServerUrlAddTask(StreamUrlParser parser, String sourceUrl, String title) {
        this.parser = parser;
        this.sourceUrl = sourceUrl;
        this.title = title;
    }

    @Override
    public final void run() {
        String serverName;
        String sourceUrl = this.sourceUrl;
        // Pick the server label from the first pattern the source URL contains
        if (sourceUrl.contains(StringDecoder.decode(8836836329740203902L))) {
            serverName = StringDecoder.decode(8836836312560334718L);
        } else if (sourceUrl.contains(StringDecoder.decode(8836836265315694462L))
                || sourceUrl.contains(StringDecoder.decode(8836836248135825278L))) {
            serverName = StringDecoder.decode(8836836230955956094L);
        } else if (sourceUrl.contains(StringDecoder.decode(8836836175121381246L))) {
            serverName = StringDecoder.decode(8836836157941512062L);
        } else if (sourceUrl.contains(StringDecoder.decode(8836836102106937214L))
                || sourceUrl.contains(StringDecoder.decode(8836836084927068030L))) {
            serverName = StringDecoder.decode(8836836063452231550L);
        } else if (sourceUrl.contains(StringDecoder.decode(8836836011912623998L))
                || sourceUrl.contains(StringDecoder.decode(8836835990437787518L))) {
            serverName = StringDecoder.decode(8836835968962951038L);
        } else {
            // Fallback label used when none of the five checks above match.
            serverName = StringDecoder.decode(8836835917423343486L);
        }
        // Setting the layout manager for the recycler view
        StreamUrlParser parser = this.parser;
        RecyclerView recyclerView = parser.activity.recyclerView;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        parser.activity.recyclerView.setLayoutManager(layoutManager);

        // Creating an adapter for the recycler view
        ServerAdapter adapter = new ServerAdapter(parser.activity, parser.activity.items);
        // The new adapter replaces any adapter from an earlier run and is given the same items
        // list.
        parser.activity.adapter = adapter;
        parser.activity.recyclerView.setAdapter(adapter);

        // Creating a new server item and adding it to the list
        ServerItem serverItem = new ServerItem(title, serverName, parser.baseUrl, parser.activity.title,
                parser.activity.episodeName,
                parser.activity.subtitle, parser.referer);
        // The title, which is the URL the parser built, goes in the first field and the label in
        // the second.
        parser.activity.items.add(serverItem);
        // The view hides once at least one item exists.
        parser.activity.progressBar.setVisibility(View.GONE);
    }
}
