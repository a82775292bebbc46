/*
 * Runs on the UI thread after EpisodeFetchCallback has filled activity.movies. It binds movieList
 * to an EpisodeAdapter over activity.episodes and episodeList to a FilterableEpisodeAdapter over
 * activity.movies, then hides the loading bar.
 */
package app.server;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes.EpisodeAdapter;

import app.episodes.FilterableEpisodeAdapter;

import episodemodel.EpisodeData;

import com.dravinor.day.Server_SR.Activity.Episeod_Activity_SR;

import crypto.StringDecoder;

public final class EpisodeListUiTask implements Runnable {
    public final EpisodeFetchCallback owner;

    public EpisodeListUiTask(EpisodeFetchCallback owner) { this.owner = owner; }

    @Override public final void run() {
        Episeod_Activity_SR activity = owner.activity;
        // movieList is shown only when parsing produced no entries, so the single summary row
        // added below is the fallback view.
        if (activity.movies.isEmpty()) {
            activity.movieList.setVisibility(View.VISIBLE);
        } else {
            activity.movieList.setVisibility(View.GONE);
        }
        activity.movieList.setLayoutManager(new LinearLayoutManager(activity.movieList.getContext(), LinearLayoutManager.VERTICAL, false));
        activity.episodeAdapter = new EpisodeAdapter(activity, activity.episodes);
        activity.movieList.setAdapter(activity.episodeAdapter);
        activity.movieList.setHasFixedSize(true);
        // Adds one summary entry built from the activity's show fields; each run of this task adds
        // one more.
        activity.episodes.add(new EpisodeData(activity.showTitle, activity.coverUrl, activity.requestUrl,
                activity.category, activity.seasonName));
        Log.d(StringDecoder.decode(8836549335730517886L), activity.requestUrl);

        // Reuses the activity's layout manager rather than creating a new one as done for
        // movieList.
        activity.episodeList.setLayoutManager(activity.layoutManager);
        activity.searchAdapter = new FilterableEpisodeAdapter(activity, activity.movies);
        activity.episodeList.setAdapter(activity.searchAdapter);
        activity.episodeList.setHasFixedSize(true);
        activity.loadingBar.setVisibility(View.GONE);
    }
}
