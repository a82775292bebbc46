/*
 * Fills the story view from the three texts the detail callback stored, moving to the next text
 * only when the previous one is empty. It then sets movieRate to a decoded label chosen by what
 * referer contains. Any exception is printed and swallowed, which can leave the views partly
 * updated.
 */
package app.anime.info;

import android.widget.TextView;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

public final class DetailViewsUpdater implements Runnable {
    public final DetailInfoCallback owner;

    public DetailViewsUpdater(DetailInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DetailInfoCallback callback = this.owner;
        try {
            Info_Activity_CR activity = callback.activity;
            // The text is set first and then read back from the view, so the emptiness test sees
            // what the TextView actually holds. A null storyText is displayed as empty.
            activity.story.setText(activity.storyText);
            TextView textView = callback.activity.story;
            // fall back to the alternative texts when the first one is empty
            if (textView != null && textView.getText() != null &&
                    callback.activity.story.getText().toString() != null &&
                    callback.activity.story.getText().toString().isEmpty()) {
                Info_Activity_CR activity2 = callback.activity;
                activity2.story.setText(activity2.storyTextAlt);
                String storyTextAlt = callback.activity.storyTextAlt;
                // A null storyTextAlt leaves the view as set above and skips the third text; only
                // an empty non-null value moves on. For example, "", "" and "abc" end with "abc"
                // shown.
                if (storyTextAlt != null && storyTextAlt.isEmpty()) {
                    Info_Activity_CR activity3 = callback.activity;
                    activity3.story.setText(activity3.storyTextFallback);
                }
            }
            Info_Activity_CR activity4 = callback.activity;
            String movieRateName = activity4.referer;
            // The checks run in order, so a referer containing both decoded substrings gets the
            // first label. A null referer gets its own label.
            if (movieRateName != null) {
                if (movieRateName.contains(crypto.StringDecoder.decode(8837137750545037182L))) {
                    callback.activity.movieRate.setText(crypto.StringDecoder.decode(8837137733365167998L));
                } else if (callback.activity.referer.contains(crypto.StringDecoder.decode(8837137707595364222L))) {
                    callback.activity.movieRate.setText(crypto.StringDecoder.decode(8837137690415495038L));
                } else {
                    callback.activity.movieRate.setText(crypto.StringDecoder.decode(8837137664645691262L));
                }
            } else {
                activity4.movieRate.setText(crypto.StringDecoder.decode(8837137647465822078L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
