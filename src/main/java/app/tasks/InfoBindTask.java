/*
 * Runs on the UI thread after InfoHtmlCallback finishes, copying the text fields that callback
 * parsed into the info screen's views. Each field that is null or empty gets a fixed fallback text
 * instead. It then hides loadingView and shows the detail views. It is posted even when parsing
 * failed, so the fields may hold no parsed value.
 */
package app.tasks;

import android.view.View;

import crypto.StringDecoder;

public final class InfoBindTask implements Runnable {

    public final InfoHtmlCallback parent;

    public InfoBindTask(InfoHtmlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            // Fields map to differently named views: castText goes to storyText, directorText to
            // categoryText and genreText to timeText.
            if (parent.activity.castText == null || parent.activity.castText.isEmpty()) {
                parent.activity.storyText.setText(StringDecoder.decode(8836903640467666814L));
            } else {
                parent.activity.storyText.setText(parent.activity.castText);
            }

            if (parent.activity.directorText == null || parent.activity.directorText.isEmpty()) {
                parent.activity.categoryText.setText(StringDecoder.decode(8836903318345119614L));
            } else {
                String rawCategory = parent.activity.directorText;

                // The four replaceFirst calls run in sequence. Each replaces only the first match
                // of its pattern, in the text the previous call left, so their order matters.
                String cleanCategory = rawCategory
                        .replaceFirst(StringDecoder.decode(8836903597517993854L), StringDecoder.decode(8836903563158255486L))
                        .replaceFirst(StringDecoder.decode(8836903528798517118L), StringDecoder.decode(8836903503028713342L))
                        .replaceFirst(StringDecoder.decode(8836903468668974974L), StringDecoder.decode(8836903425719302014L))
                        .replaceFirst(StringDecoder.decode(8836903391359563646L), StringDecoder.decode(8836903344114923390L));

                parent.activity.categoryText.setText(cleanCategory);
            }

            // dateText always gets the same fixed text, whatever was parsed. This task does not
            // read languageText.
            parent.activity.dateText.setText(StringDecoder.decode(8836903283985381246L));

            if (parent.activity.genreText == null || parent.activity.genreText.isEmpty()) {
                parent.activity.timeText.setText(StringDecoder.decode(8836903202381002622L));
            } else {
                // A fixed prefix is joined in front of genreText.
                parent.activity.timeText.setText(StringDecoder.decode(8836903266805512062L) + parent.activity.genreText);
            }

            // The first marker found in animeLink decides the text. A null animeLink throws,
            // and then no views are revealed.
            if (parent.activity.animeLink.contains(StringDecoder.decode(8836903125071591294L))) {
                parent.activity.rateText.setText(StringDecoder.decode(8836903107891722110L));
            } else if (parent.activity.animeLink.contains(StringDecoder.decode(8836903082121918334L))) {
                parent.activity.rateText.setText(StringDecoder.decode(8836903064942049150L));
            } else {
                parent.activity.rateText.setText(StringDecoder.decode(8836903039172245374L));
            }

            // Show UI
            parent.activity.loadingView.setVisibility(View.GONE);
            parent.activity.storyCard.setVisibility(View.VISIBLE);
            parent.activity.timeText.setVisibility(View.VISIBLE);
            parent.activity.episodesLayout.setVisibility(View.VISIBLE);
            parent.activity.posterImage.setVisibility(View.VISIBLE);
            parent.activity.nameText.setVisibility(View.VISIBLE);
            parent.activity.storyTitleText.setVisibility(View.VISIBLE);
            parent.activity.episodesButton.setVisibility(View.VISIBLE);
            parent.activity.rateText.setVisibility(View.VISIBLE);
            parent.activity.dateText.setVisibility(View.VISIBLE);
            parent.activity.backImage.setVisibility(View.VISIBLE);
            parent.activity.favoriteImage.setVisibility(View.VISIBLE);
            parent.activity.storyText.setVisibility(View.VISIBLE);
            parent.activity.categoryText.setVisibility(View.VISIBLE);
            parent.activity.listMenuImage.setVisibility(View.VISIBLE);
            parent.activity.categoryText.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            // An exception from any setText call above also lands here. loadingView then stays
            // visible and the detail views stay hidden.
            e.printStackTrace();
        }
    }
}
