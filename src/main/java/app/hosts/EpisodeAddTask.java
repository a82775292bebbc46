package app.hosts;

import android.view.View;

import anime.list2.SearchableEpisodeAdapter;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_TN;

/**
 * Posted by EpisodeListCallback once the page's episodes are in the activity's list: shows them
 * through the searchable adapter (the one the screen's search filters) and hides the progress bar.
 */
public final class EpisodeAddTask implements Runnable {
    public final EpisodeListCallback owner;

    public EpisodeAddTask(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Episeod_Activity_TN activity = owner.activity;
        activity.searchAdapter = new SearchableEpisodeAdapter(activity, activity.movieItems);
        activity.movieList.setLayoutManager(activity.layoutManager);
        activity.movieList.setAdapter(activity.searchAdapter);
        activity.progressBar.setVisibility(View.GONE);
    }
}
