package app.anime.info;

import android.view.View;

import app.anime.adapter.ServerAdapter;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;

/**
 * ServerListCallback's answer, on the UI thread: the list shows the activity's items (as
 * LoadServersTask.onPostExecute shows them) and the spinner stops.
 */
public final class ServerLoadedRunnable implements Runnable {
    public final ServerListCallback owner;

    public ServerLoadedRunnable(ServerListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server_Activity_CR activity = owner.activity;
        activity.recyclerView.setLayoutManager(activity.layoutManager);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
    }
}
