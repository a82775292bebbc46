/*
 * Posted by EpisodeResponseCallback after parsing. On the UI thread it attaches a new
 * EpisodeAdapter over the activity's episodes list to the recycler view and hides the loading
 * spinner.
 */
package app.callbacks;

import android.view.View;

import app.ui.EpisodeAdapter;

public final class ShowListRunnable
        implements Runnable {
    public final EpisodeResponseCallback callback;

    @Override
    public void run() {
        EpisodeResponseCallback cb = callback;
        try {
            View view;
            // A non-empty animeTitle hides the no-episodes text. An empty one shows that text and
            // hides the list instead. A null title throws, and the catch then skips the adapter
            // setup and leaves the spinner showing.
            if (!cb.activity.animeTitle.isEmpty()) {
                view = cb.activity.textNoEpisodes;
            } else {
                cb.activity.textNoEpisodes.setVisibility(View.VISIBLE);
                view = cb.activity.recyclerView;
            }
            view.setVisibility(View.GONE);

            cb.activity.recyclerView.setLayoutManager(cb.activity.layoutManager);
            cb.activity.adapter = new EpisodeAdapter(cb.activity, cb.activity.episodes);
            cb.activity.recyclerView.setAdapter(cb.activity.adapter);
            cb.activity.recyclerView.setHasFixedSize(true);
            cb.activity.spinKitView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShowListRunnable(EpisodeResponseCallback callback) {
        this.callback = callback;
    }
}
