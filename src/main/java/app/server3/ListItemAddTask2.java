/*
 * Runs on the UI thread to add one entry for a ParsedLinkCallback. It rebuilds the layout manager
 * and adapter on the activity's RecyclerView, appends a ServerItem made from the given title, a
 * decoded server name, the owner's base URL and referer, and the activity's metadata, then hides
 * the progress bar.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ListItemAddTask2 implements Runnable {

    public final ParsedLinkCallback owner;

    public final String title;

    public ListItemAddTask2(ParsedLinkCallback owner, String title) {
        this.owner = owner;
        this.title = title;
    }

    @Override
    public final void run() {
        String serverName = StringDecoder.decode(8836883746179151742L);
        String serverLink = this.title;
        ParsedLinkCallback htmlContentTask = owner;
        RecyclerView recyclerView = htmlContentTask.activity.recyclerView;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        htmlContentTask.activity.recyclerView.setLayoutManager(layoutManager);
        // A new adapter replaces any earlier one on every run and is handed the activity's items
        // list.
        htmlContentTask.activity.adapter = new ServerAdapter(htmlContentTask.activity, htmlContentTask.activity.items);
        htmlContentTask.activity.recyclerView.setAdapter(htmlContentTask.activity.adapter);
        ServerItem serverItem = new ServerItem(serverLink, serverName, htmlContentTask.baseUrl, htmlContentTask.activity.title, htmlContentTask.activity.episodeName, htmlContentTask.activity.subtitle, htmlContentTask.referer);
        // The item is added after setAdapter, to the same list the new adapter was given.
        htmlContentTask.activity.items.add(serverItem);
        // The list was added to just above, so this check is always true and the progress bar
        // always hides.
        if (!htmlContentTask.activity.items.isEmpty()) {
            htmlContentTask.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
