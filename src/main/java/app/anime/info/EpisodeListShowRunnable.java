/*
 * Reveals the detail screen once the episode-list response is handled. It hides progress, makes
 * the content views visible, and sets decoded category and date labels. It then writes an
 * episode-count line into movieTime, built from activity.count.
 */
package app.anime.info;

import android.view.View;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

public final class EpisodeListShowRunnable implements Runnable {
    public final EpisodeListCallback owner;

    public EpisodeListShowRunnable(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EpisodeListCallback callback = this.owner;

        callback.activity.progress.setVisibility(View.GONE);
        callback.activity.storyCard.setVisibility(View.VISIBLE);
        callback.activity.movieTime.setVisibility(View.VISIBLE);
        callback.activity.episodesLayout.setVisibility(View.VISIBLE);
        callback.activity.posterImg.setVisibility(View.VISIBLE);
        callback.activity.movieName.setVisibility(View.VISIBLE);
        callback.activity.storyName.setVisibility(View.VISIBLE);
        callback.activity.epsButton.setVisibility(View.VISIBLE);
        callback.activity.movieRate.setVisibility(View.VISIBLE);
        callback.activity.movieDate.setVisibility(View.VISIBLE);
        callback.activity.backImg.setVisibility(View.VISIBLE);
        callback.activity.favImg.setVisibility(View.VISIBLE);
        callback.activity.story.setVisibility(View.VISIBLE);
        callback.activity.category.setVisibility(View.VISIBLE);
        callback.activity.listMenuImg.setVisibility(View.VISIBLE);

        callback.activity.category.setText(crypto.StringDecoder.decode(8837138742682482558L));
        callback.activity.category.setVisibility(View.VISIBLE);
        callback.activity.movieDate.setText(crypto.StringDecoder.decode(8837138708322744190L));

        try {
            String text;
            Info_Activity_CR activity;

            activity = callback.activity;
            // A count of 0 picks a decoded placeholder. Otherwise, for a count of 12, time first
            // becomes "12" and text becomes the decoded prefix followed by "12".
            if (activity.count == 0) {
                text = crypto.StringDecoder.decode(8837138691142875006L);
            } else {
                activity.time = String.valueOf(activity.count);
                activity = callback.activity;
                text = crypto.StringDecoder.decode(8837138613833463678L) + callback.activity.time;
            }
            // Both branches end here, so time holds the final text and the intermediate value set
            // above is overwritten.
            activity.time = text;

            activity = callback.activity;
            // Exceptions in this block are printed and ignored. movieTime is then left unchanged
            // while the other views are already visible.
            activity.movieTime.setText(activity.time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
