/*
 * Shows the episode list. It hides the progress bar and attaches a new EpisodeAdapter over the
 * activity's episodes with the activity's layout manager. noEpisodesText is shown only when that
 * list is empty.
 */
package app.server3;

import android.view.View;
import app.anime.episodes.EpisodeAdapter;
import com.dravinor.day.Server_HD.Activity.Episeod_Activity_HD;

public final class ShowEpisodeListTask implements Runnable {

    public final EpisodeCallback holder;

    public ShowEpisodeListTask(EpisodeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        holder.activity.progressBar.setVisibility(View.GONE);

        Episeod_Activity_HD activity = holder.activity;

        activity.episodeList.setHasFixedSize(true);

        activity.episodeList.setLayoutManager(activity.layoutManager);

        activity.adapter = new EpisodeAdapter(activity, activity.episodes);

        activity.episodeList.setAdapter(activity.adapter);

        // Both branches set the visibility, so a label left visible by an earlier empty result is
        // hidden again once episodes exist.
        if (!activity.episodes.isEmpty()) {

            activity.noEpisodesText.setVisibility(View.GONE);

        } else {

            activity.noEpisodesText.setVisibility(View.VISIBLE);
        }
    }
}
