/*
 * Adds one server entry to the activity's list. It sets a layout manager on the recycler view,
 * creates and installs a new ServerAdapter over the activity's items, then appends a ServerItem
 * built from its two strings and the activity's title, subtitle and episode number.
 */
package app.server3;

import android.view.View;
import app.anime.episodes.ServerAdapter;
import app.anime.models.ServerItem;
import app.ui.LayoutManagerFactory;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class ServerItemRunnable implements Runnable {
    public final Server_Activity_HD activity;
    public final String serverName;
    public final String episodeLabel;

    public ServerItemRunnable(Server_Activity_HD activity, String serverName, String episodeLabel) {
        this.activity = activity;
        this.serverName = serverName;
        this.episodeLabel = episodeLabel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String sourceLabel = ie.a_2.a(8836830643203503998L);
        this.activity.recyclerView.setLayoutManager(LayoutManagerFactory.create(this.activity.recyclerView, true, 1));
        Server_Activity_HD activity = this.activity;
        // A new adapter replaces the previous one on every run, but it wraps the same items list,
        // so entries added by earlier runs remain in it.
        ServerAdapter serverAdapter = new ServerAdapter(this.activity, activity.items);
        activity.adapter = serverAdapter;
        this.activity.recyclerView.setAdapter(serverAdapter);
        // serverName fills both the first and the last constructor argument, and episodeLabel sits
        // third.
        this.activity.items.add(new ServerItem(this.serverName, sourceLabel, this.episodeLabel, this.activity.title, this.activity.subtitle, this.activity.episodeNumber, this.serverName));
        // The loading view is hidden only while the list holds at least one item.
        if (!this.activity.items.isEmpty()) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
