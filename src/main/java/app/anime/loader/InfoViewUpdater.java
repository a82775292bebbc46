/*
 * UI-thread step that follows InfoResponseCallback. It copies the parsed activity fields into
 * their text views, hides the progress bar, shows the content views, and then replaces empty text
 * with decoded defaults. All of this sits in one try block. An exception at any view leaves the
 * later steps undone, and the exception is only printed.
 */
package app.anime.loader;

import android.view.View;

import crypto.StringDecoder;

public final class InfoViewUpdater implements Runnable {
    public final InfoResponseCallback outer;

    public InfoViewUpdater(InfoResponseCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        InfoResponseCallback outer = this.outer;

        try {
            // Each field goes to the view named on its line, not to a view with a matching name.
            // For example, description goes to ratingText, category to txte and rating to eps.
            // Moving a field changes where it appears.
            outer.info.ratingText.setText(outer.info.description);
            outer.info.timeText.setText(outer.info.releaseTime);
            outer.info.txte.setText(outer.info.category);
            outer.info.dateText.setText(outer.info.releaseDate);
            outer.info.eps.setText(outer.info.rating);

            // Hide loading UI first
            outer.info.progressBar.setVisibility(View.GONE);

            // Show main UI
            outer.info.cardText.setVisibility(View.VISIBLE);
            outer.info.linerlayout_eps.setVisibility(View.VISIBLE);
            outer.info.postorumg.setVisibility(View.VISIBLE);
            outer.info.catn.setVisibility(View.VISIBLE);
            outer.info.delete.setVisibility(View.VISIBLE);
            outer.info.prb.setVisibility(View.VISIBLE);
            outer.info.ratingText.setVisibility(View.VISIBLE);
            outer.info.dateText.setVisibility(View.VISIBLE);
            outer.info.timeText.setVisibility(View.VISIBLE);
            outer.info.imageView1.setVisibility(View.VISIBLE);
            outer.info.buttonDownload.setVisibility(View.VISIBLE);
            outer.info.txte.setVisibility(View.VISIBLE);
            outer.info.eps.setVisibility(View.VISIBLE);
            outer.info.listt.setVisibility(View.VISIBLE);

            // Handle story section
            if (outer.info.txte.getText().toString().isEmpty()) {
                outer.info.not_story.setVisibility(View.VISIBLE);
            } else {
                outer.info.not_story.setVisibility(View.GONE);
            }

            // Handle category
            if (outer.info.eps.getText().toString().isEmpty()) {
                outer.info.eps.setVisibility(View.VISIBLE);
                outer.info.eps.setText(StringDecoder.decode(8836472816593172350L));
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
