/*
 * Runs on the UI thread after InfoPageCallback has filled the activity fields: it sets the story,
 * date, type and dub/sub texts, then reveals the detail views and hides the loading indicator.
 * Date and type are chosen by label: the first of the four full item texts that contains the label
 * decides which of the four link-text fields, at the same position, is shown.
 */
package app.hosts;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;

public final class InfoTextUpdater implements Runnable {

    public final InfoPageCallback owner;

    public InfoTextUpdater(InfoPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InfoPageCallback outer = owner;
        try {
            outer.activity.storyText.setText(outer.activity.category);
            // The pairing follows list position, not field names: item 0 goes with genre, 1 with
            // year, 2 with country and 3 with duration. For example, if only cast contains the
            // year label, dateText shows year, the link text of item 1.
            if (outer.activity.director.contains("السنة")) {
                outer.activity.dateText.setText(outer.activity.genre);

            } else if (outer.activity.cast.contains("السنة")) {
                outer.activity.dateText.setText(outer.activity.year);

            } else if (outer.activity.quality.contains("السنة")) {
                outer.activity.dateText.setText(outer.activity.country);

            } else if (outer.activity.language.contains("السنة")) {
                outer.activity.dateText.setText(outer.activity.duration);
            } else {
                outer.activity.dateText.setText("N/A");

            }
            if (outer.activity.director.contains("النوع")) {
                outer.activity.categoryText.setText(outer.activity.genre);

            } else if (outer.activity.cast.contains("النوع")) {
                outer.activity.categoryText.setText(outer.activity.year);

            } else if (outer.activity.quality.contains("النوع")) {
                outer.activity.categoryText.setText(outer.activity.country);

            } else if (outer.activity.language.contains("النوع")) {
                outer.activity.categoryText.setText(outer.activity.duration);

            } else {
                // When no item carries the type label, a fixed default type string is shown.
                outer.activity.categoryText.setText("مغامرات , اثارة , خيال");

            }

            // Words in intentTitle take precedence, and translateType is consulted only when the
            // title has neither word. Both must be non-null, because an exception here skips
            // everything below and leaves the loading indicator showing.
            if (outer.activity.intentTitle.contains("مدبلج") || outer.activity.intentTitle.contains("المدبلج")) {
                outer.activity.rateText.setText("مدبلج");
            } else if (outer.activity.intentTitle.contains("مترجم") || outer.activity.intentTitle.contains("المترجم")) {
                outer.activity.rateText.setText("مترجم");
            } else if (outer.activity.translateType.contains("dub")) {
                outer.activity.rateText.setText("مدبلج");
            } else if (outer.activity.translateType.contains("sub")) {
                outer.activity.rateText.setText("مترجم");
            } else {
                outer.activity.rateText.setText("N/A");
            }
            // Checked after storyText was set, so the placeholder shows exactly when category was
            // empty.
            if (outer.activity.storyText.getText().toString().isEmpty()) {
                outer.activity.noStoryText
                        .setVisibility(View.VISIBLE);

            } else {
                outer.activity.noStoryText
                        .setVisibility(View.GONE);
            }

            outer.activity.loadingProgress.setVisibility(View.GONE);
            outer.activity.storyCard.setVisibility(View.VISIBLE);
            outer.activity.episodesContainer.setVisibility(View.VISIBLE);
            outer.activity.posterImage.setVisibility(View.VISIBLE);
            outer.activity.nameText.setVisibility(View.VISIBLE);
            outer.activity.storyNameText.setVisibility(View.VISIBLE);
            outer.activity.episodesButtonText.setVisibility(View.VISIBLE);
            outer.activity.rateText.setVisibility(View.VISIBLE);
            outer.activity.dateText.setVisibility(View.VISIBLE);
            outer.activity.timeText.setVisibility(View.VISIBLE);
            outer.activity.backImage.setVisibility(View.VISIBLE);
            outer.activity.favoriteImage.setVisibility(View.VISIBLE);
            outer.activity.storyText.setVisibility(View.VISIBLE);
            outer.activity.categoryText.setVisibility(View.VISIBLE);
            outer.activity.menuImage.setVisibility(View.VISIBLE);


            // When searchUrl is null, timeText keeps its previous text; otherwise a film word in
            // the title gives an episode count of 1 and any other title gives an unknown count.
            if (outer.activity.searchUrl != null) {
                if (outer.activity.searchUrl.contains("فيلم") || outer.activity.searchUrl.contains("فلم")) {
                    outer.activity.status = "عدد الحلقات : " + 1;
                } else {
                    outer.activity.status = "عدد الحلقات : " + "غير معروف";
                }
                outer.activity.timeText.setText(outer.activity.status);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
