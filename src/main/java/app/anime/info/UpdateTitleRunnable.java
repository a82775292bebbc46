/*
 * A UI-thread task of PageInfoCallback that copies text already stored in the info activity into
 * its views and picks one of four fixed rating strings from the referer; any exception is only
 * logged.
 */
package app.anime.info;

import android.widget.TextView;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

/**
 * Fills the story text and the rating label of the info screen.
 */
public final class UpdateTitleRunnable implements Runnable {

    public final PageInfoCallback owner;

    public UpdateTitleRunnable(PageInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Info_Activity_CR host = owner.activity;

        try {
            host.story.setText(host.storyText);

            // If story is empty, try unusedText3, then unusedText4 when unusedText3 is empty
            TextView view = host.story;
            // Fallback chain: the story view first gets storyText. If it is then empty it gets
            // storyTextAlt, and it gets storyTextFallback only when storyTextAlt is non-null and
            // empty. A null storyTextAlt ends the chain at that step.
            if (view != null && view.getText() != null && host.story.getText().toString() != null
                    && host.story.getText().toString().isEmpty()) {
                host.story.setText(host.storyTextAlt);
                if (host.storyTextAlt != null && host.storyTextAlt.isEmpty()) {
                    host.story.setText(host.storyTextFallback);
                }
            }

            // Rating set depending on referer
            if (host.referer != null) {
                // Order matters: a referer that contains both markers gets the first rating
                // string.
                if (host.referer.contains(ie.a_2.a(8837144042672125822L))) {
                    host.movieRate.setText(ie.a_2.a(8837144025492256638L));
                } else if (host.referer.contains(ie.a_2.a(8837143999722452862L))) {
                    host.movieRate.setText(ie.a_2.a(8837143982542583678L));
                } else {
                    host.movieRate.setText(ie.a_2.a(8837143956772779902L));
                }
            } else {
                host.movieRate.setText(ie.a_2.a(8837143939592910718L));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
