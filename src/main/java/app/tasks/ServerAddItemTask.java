/*
 * Appends one ServerItem, built from title and the activity's current fields, to activity.items.
 * It then rebuilds the list's adapter and hides the progress bar. The activity is reached through
 * the ServerRedirectCallback given to the constructor.
 */
package app.tasks;

import android.view.View;

import anime.list.ServerAdapter;
import model.ServerItem;

import crypto.StringDecoder;

public final class ServerAddItemTask implements Runnable {
    public final ServerRedirectCallback parent;
    public final String title;

    public ServerAddItemTask(ServerRedirectCallback parent, String title) {
        this.parent = parent;
        this.title = title;
    }

    @Override
    public void run() {
        // The activity fields are read when the task runs, not when it is made, so they reflect
        // any values set in between.
        parent.activity.items.add(new ServerItem(
                title,
                StringDecoder.decode(8836899641853114238L),
                parent.activity.title,
                parent.activity.url,
                parent.activity.selectedUrl,
                parent.activity.serverName));
        if (!parent.activity.items.isEmpty()) {
            parent.activity.notFoundText.setVisibility(View.GONE);
        } else {
            parent.activity.notFoundText.setVisibility(View.VISIBLE);
        }
        parent.activity.recyclerView.setHasFixedSize(true);
        parent.activity.recyclerView.setLayoutManager(parent.activity.layoutManager);
        // A new adapter is made on every add, over the whole items list.
        parent.activity.adapter = new ServerAdapter(parent.activity, parent.activity.items);
        parent.activity.recyclerView.setAdapter(parent.activity.adapter);
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
