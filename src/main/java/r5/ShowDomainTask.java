package r5;

import android.view.View;

import com.dravinor.day.Server_SA.Activity.Info_Activity_SA;

import x5.ActionClickListener;

/**
 * R8-merged runnable (owner, selector), run on the screen's thread.
 * 15: Info_Activity_SA after applyDomainInfo: the genre and rating fill their fields ("no story"
 * without a story), the details show in place of the loading view and the episodes button opens
 * the episodes (ActionClickListener 1).
 */
public final class ShowDomainTask implements Runnable {
    public final Object owner;
    public final int selector;

    public ShowDomainTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 15: {
                Info_Activity_SA info = (Info_Activity_SA) owner;
                info.category.setText(info.genre);
                info.movieRate.setText(info.rating);
                info.notStoryText.setVisibility(info.story.getText().length() == 0 ? View.VISIBLE : View.GONE);
                for (View view : new View[]{info.storyCard, info.posterImage, info.movieName, info.category, info.movieRate,
                        info.movieDate, info.movieTime, info.episodesButton, info.story, info.storyName, info.episodesLayout,
                        info.backImage, info.favoriteImage, info.menuImage}) {
                    view.setVisibility(View.VISIBLE);
                }
                info.progressBar.setVisibility(View.GONE);
                info.episodesLayout.setOnClickListener(new ActionClickListener(info, 1));
                break;
            }
            default:
                break;
        }
    }
}
