/*
 * Fills the info screen's text views from the activity's parsed string fields, then shows the
 * content views and hides the loading view. Null or empty fields fall back to decoded default
 * texts. typeText goes through a chain of replacements, is split, each part is cleaned, and the
 * parts are joined with a separator before a final series of replacements. idPart chooses one of
 * three rate labels. Any exception is logged and stops the remaining steps, so a failure partway
 * leaves the loading view shown and the content views unchanged.
 */
package app.detail;

import android.view.View;
import com.dravinor.day.Server_PO.Activity.Info_Activity_PO;

import crypto.StringDecoder;

public final class UpdateInfoViewsTask implements Runnable {

    public final Info_Activity_PO activity;

    public UpdateInfoViewsTask(Info_Activity_PO po) {
        this.activity = po;
    }

    @Override
    public final void run() {
        Info_Activity_PO outer = this.activity;
        try {
            // yearText is shown in storyText; null or empty uses the decoded default.
            if (outer.yearText != null && !outer.yearText.isEmpty()) {
                outer.storyText.setText(outer.yearText);
            } else {
                outer.storyText.setText(StringDecoder.decode(8836574173526390654L));
            }
            String genre;
            if (outer.typeText == null || outer.typeText.isEmpty()) {
                outer.categoryText.setText(StringDecoder.decode(8836573147029206910L));
            } else {
                genre = outer.typeText.replaceFirst(StringDecoder.decode(8836574130576717694L), StringDecoder.decode(8836574100511946622L))
                        .replaceFirst(StringDecoder.decode(8836574066152208254L), StringDecoder.decode(8836574036087437182L))
                        .replaceAll(StringDecoder.decode(8836574001727698814L), StringDecoder.decode(8836573993137764222L))
                        .replaceAll(StringDecoder.decode(8836573988842796926L), StringDecoder.decode(8836573980252862334L));
                // String.split takes a regular expression and drops trailing empty strings, so a
                // trailing separator adds no empty part.
                String[] genres = genre.split(StringDecoder.decode(8836573975957895038L));
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < genres.length; i++) {
                    // Each part is cleaned separately; parts that end up empty are skipped
                    // entirely.
                    String value = genres[i].replaceAll(StringDecoder.decode(8836573958778025854L), StringDecoder.decode(8836573894353516414L));
                    if (!value.isEmpty()) {
                        s.append(value);
                        // The separator check looks at the next raw part, not its cleaned value;
                        // for example, parts a and b give a, separator, b.
                        if (i != genres.length - 1 && !genres[i+1].isEmpty())
                            s.append(StringDecoder.decode(8836573890058549118L));
                    }
                }

                genre = s.toString();
                // Each replaceFirst changes only the first match, applied in this order to the
                // joined text.
                genre = genre.replaceFirst(StringDecoder.decode(8836573872878679934L), StringDecoder.decode(8836573821339072382L))
                        .replaceFirst(StringDecoder.decode(8836573778389399422L), StringDecoder.decode(8836573709669922686L))
                        .replaceFirst(StringDecoder.decode(8836573675310184318L), StringDecoder.decode(8836573623770576766L))
                        .replaceFirst(StringDecoder.decode(8836573580820903806L), StringDecoder.decode(8836573529281296254L))
                        .replaceFirst(StringDecoder.decode(8836573486331623294L), StringDecoder.decode(8836573426202081150L))
                        .replaceFirst(StringDecoder.decode(8836573374662473598L), StringDecoder.decode(8836573323122866046L))
                        .replaceFirst(StringDecoder.decode(8836573280173193086L), StringDecoder.decode(8836573220043650942L));

                System.out.println(StringDecoder.decode(8836573194273847166L) + genre);
                outer.categoryText.setText(genre);
            }

            // The first matching check wins, and idPart must be non-null or the catch block is
            // reached.
            if (outer.idPart.contains(StringDecoder.decode(8836573112669468542L))) {
                outer.movieRateText.setText(StringDecoder.decode(8836573095489599358L));
            } else if (outer.idPart.contains(StringDecoder.decode(8836573069719795582L))) {
                outer.movieRateText.setText(StringDecoder.decode(8836573052539926398L));
            } else {
                outer.movieRateText.setText(StringDecoder.decode(8836573026770122622L));
            }

            if (outer.statusText != null && !outer.statusText.isEmpty()) {
                outer.movieDateText.setText(outer.statusText);
            } else {
                outer.movieDateText.setText(StringDecoder.decode(8836573009590253438L));
            }

            // String concatenation turns a null namePart into the text null instead of throwing.
            outer.movieTimeText.setText(StringDecoder.decode(8836572992410384254L) + outer.namePart);

            outer.loadingView.setVisibility(View.GONE);

            outer.storyCard.setVisibility(View.VISIBLE);
            outer.episodesContainer.setVisibility(View.VISIBLE);
            outer.posterImage.setVisibility(View.VISIBLE);
            outer.movieNameText.setVisibility(View.VISIBLE);
            outer.nameStoryText.setVisibility(View.VISIBLE);
            outer.episodesButton.setVisibility(View.VISIBLE);
            outer.movieRateText.setVisibility(View.VISIBLE);
            outer.movieDateText.setVisibility(View.VISIBLE);
            outer.movieTimeText.setVisibility(View.VISIBLE);
            outer.backImage.setVisibility(View.VISIBLE);
            outer.favoriteImage.setVisibility(View.VISIBLE);
            outer.storyText.setVisibility(View.VISIBLE);
            outer.categoryText.setVisibility(View.VISIBLE);
            outer.menuImage.setVisibility(View.VISIBLE);
            // The placeholder view depends on the text storyText actually holds after the steps
            // above.
            if (outer.storyText.getText().toString().isEmpty()) {
                outer.notStoryText.setVisibility(View.VISIBLE);
            } else {
                outer.notStoryText.setVisibility(View.GONE);
            }

            // An empty joined genre text is replaced with another decoded default.
            if (outer.categoryText.getText().toString().isEmpty()) {
                outer.categoryText.setVisibility(View.VISIBLE);
                outer.categoryText.setText(StringDecoder.decode(8836572927985874814L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
