/*
 * Binds the activity's collected items to its RecyclerView and hides the progress bar; it must run
 * on the UI thread.
 */
package app.anime.loader4;

import android.view.View;

import app.episodes3.ServerAdapter;

public final class SetupRecyclerRunnable implements Runnable
{
    public final ServerListCallback2 owner;

    public SetupRecyclerRunnable(ServerListCallback2 owner)
    {
        this.owner = owner;
    }

    @Override public void run()
    {
        owner.activity.videoList.setHasFixedSize(true);//recycler layout related
        owner.activity.videoList.setLayoutManager(owner.activity.layoutManager);
        // Each run creates a new adapter over activity.items, which replaces any earlier one.
        owner.activity.adapter = new ServerAdapter(owner.activity, owner.activity.items);//adapter class
        owner.activity.videoList.setAdapter(owner.activity.adapter);
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
