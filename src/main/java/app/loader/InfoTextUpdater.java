/*
 * Runs on the UI thread after InfoDetailCallback stores the scraped fields. It copies them into
 * the info views, hides the spinner and shows the content views that InfoLoader hid. Two fallbacks
 * follow: noStoryText shows when storyText is empty, and catText gets a fixed decoded string when
 * it is blank.
 */
package app.loader;

import android.view.View;
import android.widget.TextView;

import app.crypto.StringDecoder;

import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;

public final class InfoTextUpdater implements Runnable {
    public final InfoDetailCallback owner;

    public InfoTextUpdater(InfoDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InfoDetailCallback owner = this.owner;
        try {
            Info_Activity_MP act = owner.activity;
            // All text is set before any view becomes visible, so the content never appears with
            // the previous load's text.
            act.rateText.setText(act.category);
            act.timeText.setText(act.date);
            act.storyText.setText(act.time);
            act.dateText.setText(act.rating);
            act.catText.setText(act.status);
            act.progressView.setVisibility(View.GONE);
            act.storyCard.setVisibility(View.VISIBLE);
            act.epsContainer.setVisibility(View.VISIBLE);
            act.posterImg.setVisibility(View.VISIBLE);
            act.nameText.setVisibility(View.VISIBLE);
            act.storyNameText.setVisibility(View.VISIBLE);
            act.epsButton.setVisibility(View.VISIBLE);
            act.rateText.setVisibility(View.VISIBLE);
            act.dateText.setVisibility(View.VISIBLE);
            act.timeText.setVisibility(View.VISIBLE);
            act.backImg.setVisibility(View.VISIBLE);
            act.favImg.setVisibility(View.VISIBLE);
            act.storyText.setVisibility(View.VISIBLE);
            act.catText.setVisibility(View.VISIBLE);
            act.listMenu.setVisibility(View.VISIBLE);
            // Tested after setText, so it reflects act.time: an empty string shows noStoryText,
            // and any other text hides it.
            if (act.storyText.getText().toString().isEmpty()) {
                act.noStoryText.setVisibility(View.VISIBLE);
            } else {
                act.noStoryText.setVisibility(View.GONE);
            }
            TextView catText = act.catText;
            if (catText.getText().toString().isEmpty()) {
                act.catText.setVisibility(View.VISIBLE);
                act.catText.setText(StringDecoder.decode(8836659553181267838L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
