package app.anime.ui;

import android.view.View;

import crypto.StringDecoder;

/**
 * Fills the views from fields set by InfoPageCallback, paired as written: genre into rateText,
 * quality into storyText, language into categoryText.
 */
public final class ShowInfoDetailsTask implements Runnable {
    public final InfoPageCallback host;

    public ShowInfoDetailsTask(InfoPageCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            host.activity.rateText.setText(host.activity.genre);
            host.activity.timeText.setText(host.activity.duration);
            host.activity.storyText.setText(host.activity.quality);
            host.activity.dateText.setText(host.activity.year);
            host.activity.categoryText.setText(host.activity.language);
            // Everything is made visible before the checks below, so an exception from them still
            // leaves the page shown.
            host.activity.loadingView.setVisibility(View.GONE);
            host.activity.storyCard.setVisibility(View.VISIBLE);
            host.activity.episodesContainer.setVisibility(View.VISIBLE);
            host.activity.posterImage.setVisibility(View.VISIBLE);
            host.activity.nameText.setVisibility(View.VISIBLE);
            host.activity.storyNameText.setVisibility(View.VISIBLE);
            host.activity.episodeButton.setVisibility(View.VISIBLE);
            host.activity.rateText.setVisibility(View.VISIBLE);
            host.activity.dateText.setVisibility(View.VISIBLE);
            host.activity.timeText.setVisibility(View.VISIBLE);
            host.activity.backImage.setVisibility(View.VISIBLE);
            host.activity.favoriteImage.setVisibility(View.VISIBLE);
            host.activity.storyText.setVisibility(View.VISIBLE);
            host.activity.categoryText.setVisibility(View.VISIBLE);
            host.activity.menuImage.setVisibility(View.VISIBLE);

            // Checked after setText, so this reflects quality.
            if (host.activity.storyText.getText().toString().isEmpty()) {
                host.activity.storyEmptyView.setVisibility(View.VISIBLE);
            } else {
                host.activity.storyEmptyView.setVisibility(View.GONE);
            }

            // An empty category gets a decoded default.
            if (host.activity.categoryText.getText().toString().isEmpty()) {
                host.activity.categoryText.setVisibility(View.VISIBLE);
                host.activity.categoryText.setText(StringDecoder.decode(8836396164311840638L));
            }

            // A null movieId or year throws here, and the catch skips the remaining checks.
            if (host.activity.movieId.contains(StringDecoder.decode(8836396065527592830L))) {
                host.activity.timeText.setText(StringDecoder.decode(8836396039757789054L));
            }

            if (host.activity.year.isEmpty()) {
                host.activity.dateText.setText(StringDecoder.decode(8836395971038312318L));
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
