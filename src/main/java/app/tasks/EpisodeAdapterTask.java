/*
 * Runs on the UI thread after EpisodeHtmlCallback has filled the activity's episodes list, whether
 * parsing succeeded, stopped partway or the response was unsuccessful. It shows or hides the
 * empty-list text, builds a new EpisodeAdapter over that list, attaches it with the layout manager
 * and hides the progress bar.
 */
package app.tasks;

import android.view.View;

import com.dravinor.day.Server_GO.Activity.Episeod_Activity_GO;

import anime.list.EpisodeAdapter;

public final class EpisodeAdapterTask implements Runnable {

    public final EpisodeHtmlCallback parent;

    public EpisodeAdapterTask(EpisodeHtmlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            boolean isEmpty = parent.activity.episodes.isEmpty();
            Episeod_Activity_GO activity = parent.activity;
            // An empty list shows notEpisodesText, and a non-empty one hides it.
            if (!isEmpty) {
                activity.notEpisodesText.setVisibility(View.GONE);
            } else {
                activity.notEpisodesText.setVisibility(View.VISIBLE);
            }

            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.adapter = new EpisodeAdapter(activity, activity.episodes);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.recyclerView.setHasFixedSize(true);
            activity.progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            // An exception from any step above, such as a null view, is only printed. The steps
            // after the failing one are skipped, so the progress bar may stay visible.
            e.printStackTrace();
        }
    }
}
