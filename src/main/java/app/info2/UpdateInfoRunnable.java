package app.info2;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import crypto.StringDecoder;

/**
 * Copies the parsed fields from the activity onto its views. It touches views, so it must run on
 * the UI thread.
 */
public final class UpdateInfoRunnable implements Runnable{
    public final InfoResponseCallback parent;

    public UpdateInfoRunnable(InfoResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Any exception, for example a null status, is only printed. If it
        // happens before the visibility changes below, the loader stays on screen.
        try {
            Info_Activity_FO activity = parent.activity;
            activity.storyText.setText(activity.status);
            activity.dateText.setText(activity.year);
            activity.timeText.setText(
                    StringDecoder.decode(
                            8837045511827388286L
                    ) +
                            activity.genre);
            // duration stays null when no split part matched during parsing. In that case a fixed
            // fallback text is shown and the gap is logged.
            if (activity.duration != null) {
                activity.categoryText.setText(activity.duration.replaceFirst(StringDecoder.decode(8837045447402878846L), StringDecoder.decode(8837045391568303998L)));
            } else {
                activity.categoryText.setText(StringDecoder.decode(8837045387273336702L));
                Log.e(StringDecoder.decode(8837045361503532926L), StringDecoder.decode(8837045305668958078L));
            }
            // Only the first check that matches sets the text, so swapping these branches changes
            // the result when both markers are present.
            if (activity.episodeNumber != null && activity.episodeNumber.contains(StringDecoder.decode(
                    8837045245539415934L
            ))) {
                activity.rateText.setText(StringDecoder.decode(8837045228359546750L));
            } else if (activity.episodeNumber != null && activity.episodeNumber.contains(StringDecoder.decode(
                    8837045202589742974L
            ))) {
                activity.rateText.setText(StringDecoder.decode(8837045185409873790L));
            } else {
                activity.rateText.setText(StringDecoder.decode(8837045159640070014L));
            }
            activity.loader.setVisibility(View.GONE);
            activity.storyCard.setVisibility(View.VISIBLE);
            activity.timeText.setVisibility(View.VISIBLE);
            activity.episodesLayout.setVisibility(View.VISIBLE);
            activity.posterImage.setVisibility(View.VISIBLE);
            activity.nameText.setVisibility(View.VISIBLE);
            activity.titleText.setVisibility(View.VISIBLE);
            activity.episodesButton.setVisibility(View.VISIBLE);
            activity.rateText.setVisibility(View.VISIBLE);
            activity.dateText.setVisibility(View.VISIBLE);
            activity.backImage.setVisibility(View.VISIBLE);
            activity.favImage.setVisibility(View.VISIBLE);
            activity.storyText.setVisibility(View.VISIBLE);
            activity.categoryText.setVisibility(View.VISIBLE);
            activity.menuImage.setVisibility(View.VISIBLE);
            activity.categoryText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
