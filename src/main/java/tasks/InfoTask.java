package tasks;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;

import java.util.regex.Pattern;

import handlers.InfoClickListener;

/**
 * R8-merged Runnable (owner, selector). 20: Info_Activity_JO.applyInfo, on the screen's thread:
 * the details are shown (category, age rating, release year, studio) with the views that were
 * hidden while loading, and the episodes button opens the episodes (InfoClickListener 3). When
 * the site's address came after onCreate, the favourite key is made here as onCreate makes it.
 */
public final class InfoTask implements Runnable {
    public final Object owner;
    public final int selector;

    public InfoTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                if (info.detailUrl == null && info.urlPrefix != null) {
                    info.detailUrl = info.getIntent().getStringExtra("detailUrl").replaceFirst(Pattern.quote(info.urlPrefix), "");
                    info.favoriteImage.setImageResource(info.preferences.getString(info.detailUrl, "").equals("1")
                            ? R.drawable.ic_round_favorite_24 : R.drawable.baseline_favorite_border_24);
                }
                info.categoryText.setText(info.category);
                info.movieRateText.setText(info.ageRating);
                info.movieDateText.setText(info.releaseYear);
                info.movieTimeText.setText(info.studio);
                boolean story = info.storyText.getText().length() > 0;
                info.storyText.setVisibility(story ? View.VISIBLE : View.GONE);
                info.notStoryText.setVisibility(story ? View.GONE : View.VISIBLE);
                View[] shown = {info.storyCard, info.posterImage, info.movieNameText, info.categoryText,
                        info.movieRateText, info.movieDateText, info.movieTimeText, info.episodesText,
                        info.nameStoryText, info.episodesLayout, info.backImage, info.favoriteImage, info.menuImage};
                for (View view : shown) {
                    view.setVisibility(View.VISIBLE);
                }
                info.progressAnimation.setVisibility(View.GONE);
                info.episodesLayout.setOnClickListener(new InfoClickListener(info, 3));
                break;
            }
            default:
                break;
        }
    }
}
