/*
 * Shows the details InfoDataCallback parsed. On the UI thread it copies rate, time, story and
 * category into their views and reformats the raw date from one pattern into another. It then
 * hides the progress bar and reveals the views InfoViewSetupRunnable hid, adding fallbacks when
 * story or category is empty.
 */
package app.callbacks;

import android.view.View;

import crypto.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ShowInfoRunnable
implements Runnable {
    public final InfoDataCallback callback;

    @Override
    public void run() {
        InfoDataCallback cb = callback;
        try {
            cb.activity.rateText.setText(cb.activity.rate);
            cb.activity.timeText.setText(cb.activity.time);
            cb.activity.storyText.setText(cb.activity.story);

            try {
                if (cb.activity.dateRaw != null) {
                    // The raw date is parsed with the first pattern and printed with the second. A
                    // null dateRaw leaves dateText as it was.
                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(8837187000935020414L));
                    Date date = sdf.parse(cb.activity.dateRaw);
                    SimpleDateFormat outputFormat = new SimpleDateFormat(StringDecoder.decode(8837186953690380158L));
                    String formattedDate = outputFormat.format(date);
                    cb.activity.dateText.setText(formattedDate);
                    System.out.println(StringDecoder.decode(8837186932215543678L) + formattedDate);
                }
            } catch (ParseException e) {
                // A date that does not match the input pattern skips only the date, and the rest
                // of the screen still updates.
                e.printStackTrace();
            }

            cb.activity.categoryText.setText(cb.activity.category);
            cb.activity.progressBar.setVisibility(View.GONE);
            cb.activity.storyCard.setVisibility(View.VISIBLE);
            cb.activity.episodesLayout.setVisibility(View.VISIBLE);
            cb.activity.posterImg.setVisibility(View.VISIBLE);
            cb.activity.nameText.setVisibility(View.VISIBLE);
            cb.activity.nameStoryText.setVisibility(View.VISIBLE);
            cb.activity.episodesButton.setVisibility(View.VISIBLE);
            cb.activity.rateText.setVisibility(View.VISIBLE);
            cb.activity.dateText.setVisibility(View.VISIBLE);
            cb.activity.timeText.setVisibility(View.VISIBLE);
            cb.activity.backImg.setVisibility(View.VISIBLE);
            cb.activity.favImg.setVisibility(View.VISIBLE);
            cb.activity.storyText.setVisibility(View.VISIBLE);
            cb.activity.categoryText.setVisibility(View.VISIBLE);
            cb.activity.listMenu.setVisibility(View.VISIBLE);

            // This checks the view's text rather than the field, so a null story, which setText
            // shows as empty, also shows notStoryText.
            if (cb.activity.storyText.getText().toString().isEmpty()) {
                cb.activity.notStoryText.setVisibility(View.VISIBLE);
            } else {
                cb.activity.notStoryText.setVisibility(View.GONE);
            }

            if (cb.activity.categoryText.getText().toString().isEmpty()) {
                cb.activity.categoryText.setVisibility(View.VISIBLE);
                // An empty category gets fixed text, and the visibility call above it repeats what
                // was already set.
                cb.activity.categoryText.setText(StringDecoder.decode(8837186902150772606L));
            }
        } catch (Exception e) {
            // Any other exception is logged and stops the run where it was thrown, leaving the
            // later views untouched.
            e.printStackTrace();
        }
    }

    public ShowInfoRunnable(InfoDataCallback callback) {
        this.callback = callback;
    }
}
