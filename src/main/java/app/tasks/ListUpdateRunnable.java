/*
 * Posted by ServerRequestCallback to add one ServerItem, built from the matched title and the
 * activity's title, url, selectedUrl and serverName. It then rebuilds the list view and hides the
 * progress bar.
 */
package app.tasks;

import android.view.View;

import com.dravinor.day.Server_GO.Activity.Server_Activity_GO;

import crypto.StringDecoder;

import anime.list.ServerAdapter;

import model.ServerItem;

public final class ListUpdateRunnable implements Runnable {
    public final ServerRequestCallback owner;
    public final String title;

    public ListUpdateRunnable(ServerRequestCallback owner, String title) {
        this.owner = owner;
        this.title = title;
    }

    @Override
    public void run() {
        ServerRequestCallback owner = this.owner;
        owner.activity.items.add(new ServerItem(this.title,
                StringDecoder.decode(8836899354090305406L),
                owner.activity.title,
                owner.activity.url,
                owner.activity.selectedUrl,
                owner.activity.serverName));
        Server_Activity_GO activity = owner.activity;
        if (!activity.items.isEmpty()) {
            activity.notFoundText.setVisibility(View.GONE);
        } else {
            activity.notFoundText.setVisibility(View.VISIBLE);
        }
        activity.recyclerView.setHasFixedSize(true);
        activity.recyclerView.setLayoutManager(activity.layoutManager);
        Server_Activity_GO activity2 = owner.activity;
        // A new ServerAdapter over the whole items list is created on every call, and the layout
        // manager is set again each time.
        activity2.adapter = new ServerAdapter(activity2, activity2.items);
        owner.activity.recyclerView.setAdapter(owner.activity.adapter);
        // Must run on the UI thread because it touches views; the callback posts it with
        // runOnUiThread.
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
