package app.anime.loader;

import android.view.View;

import crypto.StringDecoder;

/**
 * Posted to the UI thread by InfoResponseCallback. Copies the scraped fields from the activity
 * into its views and reveals the content, whatever parsing managed to fill.
 */
public final class InfoViewUpdater implements Runnable {
    public final InfoResponseCallback outer;

    public InfoViewUpdater(InfoResponseCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        InfoResponseCallback outer = this.outer;

        try {
            outer.info.rateText.setText(outer.info.description);
            outer.info.timeText.setText(outer.info.releaseTime);
            outer.info.storyText.setText(outer.info.category);
            outer.info.dateText.setText(outer.info.releaseDate);
            outer.info.categoryText.setText(outer.info.rating);

            // Hide loading UI first
            outer.info.loadingView.setVisibility(View.GONE);

            // Show main UI
            outer.info.storyCard.setVisibility(View.VISIBLE);
            outer.info.episodesContainer.setVisibility(View.VISIBLE);
            outer.info.posterImage.setVisibility(View.VISIBLE);
            outer.info.nameText.setVisibility(View.VISIBLE);
            outer.info.titleText.setVisibility(View.VISIBLE);
            outer.info.episodesButton.setVisibility(View.VISIBLE);
            outer.info.rateText.setVisibility(View.VISIBLE);
            outer.info.dateText.setVisibility(View.VISIBLE);
            outer.info.timeText.setVisibility(View.VISIBLE);
            outer.info.backImage.setVisibility(View.VISIBLE);
            outer.info.favoriteImage.setVisibility(View.VISIBLE);
            outer.info.storyText.setVisibility(View.VISIBLE);
            outer.info.categoryText.setVisibility(View.VISIBLE);
            outer.info.menuImage.setVisibility(View.VISIBLE);

            // Handle story section
            if (outer.info.storyText.getText().toString().isEmpty()) {
                outer.info.noStoryView.setVisibility(View.VISIBLE);
            } else {
                outer.info.noStoryView.setVisibility(View.GONE);
            }

            // Handle category
            if (outer.info.categoryText.getText().toString().isEmpty()) {
                // Empty rating text falls back to a fixed string. The view is set visible again
                // here as well.
                outer.info.categoryText.setVisibility(View.VISIBLE);
                outer.info.categoryText.setText(StringDecoder.decode(8836472816593172350L));
            }

            // Handle time text
            if (outer.info.animeId.contains(StringDecoder.decode(8836472782233433982L))) {
                outer.info.timeText.setText(StringDecoder.decode(8836472756463630206L));
            }

            // Handle date
            if (outer.info.releaseDate.isEmpty()) {
                outer.info.dateText.setText(StringDecoder.decode(8836472687744153470L));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
