/*
 * Rebuilds the server list on the UI thread. It sets a layout manager from DisplayUtils and a new
 * ServerAdapter over the activity's items, replacing whatever adapter was attached.
 */
package app.anime.loader;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import util.DisplayUtils;

public final class RefreshAdapterRunnable implements Runnable {
    public final Server_Activity_TO activity;

    public RefreshAdapterRunnable(Server_Activity_TO activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Server_Activity_TO act = activity;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(act.recyclerView, true, 1);
        act.recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the shared items list, so it shows every entry added so far.
        act.adapter = new ServerAdapter(act, act.items);
        act.recyclerView.setAdapter(act.adapter);
    }
}
