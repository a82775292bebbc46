/*
 * Reveals the info screen once InfoLoadCallback finishes: it hides the progress view, makes the
 * detail widgets visible, fills the category and date labels with fixed strings, and derives the
 * time label from the count the loader stored in the activity.
 */
package app.anime.info;

import android.view.View;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

public final class InfoViewsRunnable implements Runnable {
    public final InfoLoadCallback loader;

    public InfoViewsRunnable(InfoLoadCallback loadCallback) {
        loader = loadCallback;
    }

    @Override
    public final void run() {
        InfoLoadCallback loadCallback = loader;
        Info_Activity_CR info_activity = loadCallback.activity;
        // Every view used here is read from the activity, so all of them must be bound before the
        // loader can post this task.
        info_activity.progress.setVisibility(View.GONE);
        info_activity.storyCard.setVisibility(View.VISIBLE);
        info_activity.movieTime.setVisibility(View.VISIBLE);
        info_activity.episodesLayout.setVisibility(View.VISIBLE);
        info_activity.posterImg.setVisibility(View.VISIBLE);
        info_activity.movieName.setVisibility(View.VISIBLE);
        info_activity.storyName.setVisibility(View.VISIBLE);
        info_activity.epsButton.setVisibility(View.VISIBLE);
        info_activity.movieRate.setVisibility(View.VISIBLE);
        info_activity.movieDate.setVisibility(View.VISIBLE);
        info_activity.backImg.setVisibility(View.VISIBLE);
        info_activity.favImg.setVisibility(View.VISIBLE);
        info_activity.story.setVisibility(View.VISIBLE);
        info_activity.category.setVisibility(View.VISIBLE);
        info_activity.listMenuImg.setVisibility(View.VISIBLE);
        loadCallback.activity.category.setText(ie.a_2.a(8837145455716366206L));
        loadCallback.activity.category.setVisibility(View.VISIBLE);
        loadCallback.activity.movieDate.setText(ie.a_2.a(8837145421356627838L));
        try {
            Info_Activity_CR activity = loadCallback.activity;
            // Example: count 0 gives one fixed string, while count 12 gives a different fixed
            // prefix followed by 12. The result is kept in activity.time and then shown.
            activity.time = activity.count == 0 ? ie.a_2.a(8837145404176758654L) : ie.a_2.a(8837145326867347326L) + loadCallback.activity.count;
            loadCallback.activity.movieTime.setText(loadCallback.activity.time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
