/*
 * Turns a server name into a list entry on the activity. It looks up a link with hostOf, prints
 * the episode label and that link, rebuilds the recycler view's layout manager and adapter over
 * the shared items list, adds one ServerItem and hides the progress bar.
 */
package app.server3;

import android.view.View;
import app.anime.episodes.ServerAdapter;
import app.anime.models.ServerItem;
import app.ui.LayoutManagerFactory;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class ServerListRunnable implements Runnable {
    public final Server_Activity_HD activity;
    public final String serverName;
    public final String episodeLabel;

    public ServerListRunnable(Server_Activity_HD activity, String serverName, String episodeLabel) {
        this.activity = activity;
        this.serverName = serverName;
        this.episodeLabel = episodeLabel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = Server_Activity_HD.ZERO;
        // The link is looked up before any view change and is used for both the printed line and
        // the new item.
        String link = this.activity.hostOf(this.serverName);
        System.out.println(ie.a_2.a(8836843399256373118L) + this.episodeLabel);
        System.out.println(ie.a_2.a(8836843334831863678L) + link);
        String sourceLabel = ie.a_2.a(8836843253227485054L);
        this.activity.recyclerView.setLayoutManager(LayoutManagerFactory.create(this.activity.recyclerView, true, 1));
        Server_Activity_HD activity = this.activity;
        // Each run installs a fresh adapter over the same items list, so earlier entries stay in
        // it.
        ServerAdapter serverAdapter = new ServerAdapter(this.activity, activity.items);
        activity.adapter = serverAdapter;
        this.activity.recyclerView.setAdapter(serverAdapter);
        // Unlike ServerItemRunnable, the item takes episodeLabel first, the activity's episodeName
        // third and the looked-up link last.
        this.activity.items.add(new ServerItem(this.episodeLabel, sourceLabel, this.activity.episodeName, this.activity.title, this.activity.subtitle, this.activity.episodeNumber, link));
        // The loading view is hidden once the item is added.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
