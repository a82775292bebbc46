/*
 * Swaps a loading indicator for the detail views and fills those views from strings held on
 * holder.activity. It hides loadingView and shows the detail widgets. It then sets the story,
 * subtitle, date, category and rating texts in that order. Last, it shows or hides notStoryText
 * depending on whether the story text ended up empty. One outer try wraps all of it, so an
 * exception stops the remaining steps but leaves every change already made in place.
 */
package app.server;

import android.view.View;

import strings.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BindInfoViewsRunnable implements Runnable {

    /**
     * Only holder.activity is used; it supplies both the views and the strings they show.
     */
    public final InfoCountCallback holder;

    public BindInfoViewsRunnable(InfoCountCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.activity.loadingView.setVisibility(View.GONE);
            holder.activity.storyCard.setVisibility(View.VISIBLE);
            holder.activity.episodesLayout.setVisibility(View.VISIBLE);
            holder.activity.posterImage.setVisibility(View.VISIBLE);
            holder.activity.movieNameText.setVisibility(View.VISIBLE);
            holder.activity.nameStoryText.setVisibility(View.VISIBLE);
            holder.activity.episodesButton.setVisibility(View.VISIBLE);
            holder.activity.movieRateText.setVisibility(View.VISIBLE);
            holder.activity.movieDateText.setVisibility(View.VISIBLE);
            holder.activity.movieTimeText.setVisibility(View.VISIBLE);
            holder.activity.backImage.setVisibility(View.VISIBLE);
            holder.activity.favoriteImage.setVisibility(View.VISIBLE);
            holder.activity.storyText.setVisibility(View.VISIBLE);
            holder.activity.categoryText.setVisibility(View.VISIBLE);
            holder.activity.menuImage.setVisibility(View.VISIBLE);
            // The genre string becomes the story text. The emptiness check at the end reads this
            // text back, so this step must come before it.
            holder.activity.storyText.setText(holder.activity.genre);

            // This step has its own try, so a failure while building the subtitle still lets the
            // date, category and rating steps run.
            try {
                // Page index 0 gets a fixed label. Any other index is turned into text and
                // appended to a fixed prefix, so pageIndex 3 gives that prefix followed by "3".
                if (holder.activity.pageIndex == 0) {
                    holder.activity.subtitle = StringDecoder.decode(8836545779497596798L);
                } else {
                    holder.activity.subtitle = String.valueOf(holder.activity.pageIndex);
                    holder.activity.subtitle = StringDecoder.decode(8836545710778120062L) + holder.activity.subtitle;
                }
                holder.activity.movieTimeText.setText(holder.activity.subtitle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The pattern is compiled on each run. find() takes the first match anywhere in year,
            // and group(0) is the whole matched text. With no match, a fixed fallback text is
            // shown and a message is printed. A null year throws here, and the outer catch then
            // skips every later step.
            Pattern pattern = Pattern.compile(StringDecoder.decode(8836545646353610622L));
            Matcher matcher = pattern.matcher(holder.activity.year);

            if (matcher.find()) {
                String date = matcher.group(0);
                holder.activity.movieDateText.setText(date);
                System.out.println(StringDecoder.decode(8836545611993872254L) + date);
            } else {
                holder.activity.movieDateText.setText(StringDecoder.decode(8836545581929101182L));
                System.out.println(StringDecoder.decode(8836545564749231998L));
            }

            // An empty duration gets a fixed fallback text. A null duration throws here and skips
            // the rest.
            if (!holder.activity.duration.isEmpty()){
                holder.activity.categoryText.setText(holder.activity.duration);
            }else {
                holder.activity.categoryText.setText(StringDecoder.decode(8836545410130409342L));
            }

            // The first hit picks the rating label. The two pairs of status checks come first, and
            // movieLink is searched only when neither pair matches. contains is a plain substring
            // test, so a status that matches both pairs gets the first label.
            if (holder.activity.status.contains(StringDecoder.decode(8836545375770670974L)) ||
                    holder.activity.status.contains(StringDecoder.decode(8836545350000867198L))){
                holder.activity.movieRateText.setText(StringDecoder.decode(8836545315641128830L));
            }else if (holder.activity.status.contains(StringDecoder.decode(8836545289871325054L)) ||
                    holder.activity.status.contains(StringDecoder.decode(8836545264101521278L))){
                holder.activity.movieRateText.setText(StringDecoder.decode(8836545229741782910L));
            }else {
                if(holder.activity.movieLink.contains(StringDecoder.decode(8836545203971979134L))){
                    holder.activity.movieRateText.setText(StringDecoder.decode(8836545186792109950L));
                }else if(holder.activity.movieLink.contains(StringDecoder.decode(8836545161022306174L))){
                    holder.activity.movieRateText.setText(StringDecoder.decode(8836545143842436990L));
                }else {
                    holder.activity.movieRateText.setText(StringDecoder.decode(8836545118072633214L));
                }
            }

            // This reads the text just set from genre, so notStoryText is visible exactly when
            // that text is empty.
            if (!holder.activity.storyText.getText().toString().isEmpty()) {
                holder.activity.notStoryText.setVisibility(View.GONE);
            } else {
                holder.activity.notStoryText.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Views changed before the exception keep their new visibility and text.
            e.printStackTrace();
        }
    }
}
