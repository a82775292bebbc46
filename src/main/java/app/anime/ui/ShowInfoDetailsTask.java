/*
 * Runs on the UI thread after InfoPageCallback has stored the parsed fields. It copies them into
 * the info views, makes the detail views visible and hides the progress view. It then puts decoded
 * fallback texts where a value is empty. One try wraps every step, so an exception skips the
 * remaining steps and later views keep their previous state.
 */
package app.anime.ui;

import android.view.View;

import crypto.StringDecoder;

public final class ShowInfoDetailsTask implements Runnable {
    public final InfoPageCallback host;

    public ShowInfoDetailsTask(InfoPageCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            host.activity.movieRate.setText(host.activity.genre);
            host.activity.movieTime.setText(host.activity.time);
            // story is filled from quality, so the not_story check below tests that value.
            host.activity.story.setText(host.activity.quality);
            host.activity.movieDate.setText(host.activity.Year);
            host.activity.cattxt.setText(host.activity.language);
            host.activity.prg_info.setVisibility(View.GONE);
            host.activity.cv.setVisibility(View.VISIBLE);
            host.activity.constrain_Eps.setVisibility(View.VISIBLE);
            host.activity.cardimg.setVisibility(View.VISIBLE);
            host.activity.movieName.setVisibility(View.VISIBLE);
            host.activity.name_st.setVisibility(View.VISIBLE);
            host.activity.eps_btn.setVisibility(View.VISIBLE);
            host.activity.movieRate.setVisibility(View.VISIBLE);
            host.activity.movieDate.setVisibility(View.VISIBLE);
            host.activity.movieTime.setVisibility(View.VISIBLE);
            host.activity.imageView.setVisibility(View.VISIBLE);
            host.activity.favImg.setVisibility(View.VISIBLE);
            host.activity.story.setVisibility(View.VISIBLE);
            host.activity.cattxt.setVisibility(View.VISIBLE);
            host.activity.list_menu.setVisibility(View.VISIBLE);

            if (host.activity.story.getText().toString().isEmpty()) {
                host.activity.not_story.setVisibility(View.VISIBLE);
            } else {
                host.activity.not_story.setVisibility(View.GONE);
            }

            // An empty language string shows a decoded fallback instead of blank text.
            if (host.activity.cattxt.getText().toString().isEmpty()) {
                host.activity.cattxt.setVisibility(View.VISIBLE);
                host.activity.cattxt.setText(StringDecoder.decode(8836396164311840638L));
            }

            // When item contains the decoded marker, this replaces the text that movieTime was
            // given from time above.
            if (host.activity.item.contains(StringDecoder.decode(8836396065527592830L))) {
                host.activity.movieTime.setText(StringDecoder.decode(8836396039757789054L));
            }

            // Year is tested directly rather than through movieDate's text.
            if (host.activity.Year.isEmpty()) {
                host.activity.movieDate.setText(StringDecoder.decode(8836395971038312318L));
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
