/*
 * Fills the Info_Activity's detail screen from fields already stored on it, reached through the
 * given InfoFetchCallback2. Without network the content becomes no_internet and nothing else runs.
 * Otherwise the loading bar is hidden and the detail views are shown. Then dateText, categoryText,
 * timeText and rateText are each set by an ordered chain of marker checks over the same ten
 * fields. storyText takes the first non-empty value from a fallback list, favoriteKey may override
 * timeText, and an empty categoryText gets a default. An exception is printed, and views keep
 * whatever was set before it.
 */
package app.info3;

import android.view.View;
import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Info_Activity;

import crypto.StringDecoder;

public final class InfoBindRunnable implements Runnable {
    public final InfoFetchCallback2 infoResponseCallback;

    public InfoBindRunnable(InfoFetchCallback2 infoFetchCallback2) {
        this.infoResponseCallback = infoFetchCallback2;
    }

    @Override
    public final void run() {
        try {
            // hasNetwork is checked before any view is touched, so without network the detail
            // views are never made visible and the rest of run is skipped.
            if (!Info_Activity.hasNetwork(this.infoResponseCallback.activity)) {
                this.infoResponseCallback.activity.setContentView(R.layout.no_internet);
                return;
            }
            // All visibility changes come before any text is set. An exception in the text code
            // below therefore leaves these views visible, still showing whatever text they had
            // before.
            this.infoResponseCallback.activity.loadingBar.setVisibility(View.GONE);
            this.infoResponseCallback.activity.storyCard.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.episodesLayout.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.posterImage.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.nameText.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.storyTitleText.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.episodesButton.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.rateText.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.dateText.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.timeText.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.backImage.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.favoriteImage.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.storyText.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.menuButton.setVisibility(View.VISIBLE);
            this.infoResponseCallback.activity.categoryText.setVisibility(View.VISIBLE);
            // The first field in order that contains its marker wins, and the fields after it are
            // not checked. Example: if duration and studio both match, dateText shows
            // episodeNumber, not quality. Each chain uses its own marker constants from
            // StringDecoder.decode, so the same field can match in one chain and not in another.
            if (this.infoResponseCallback.activity.rating.contains(StringDecoder.decode(8837014167156062078L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.episodeTitle);
            } else if (this.infoResponseCallback.activity.duration.contains(StringDecoder.decode(8837014145681225598L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.episodeNumber);
            } else if (this.infoResponseCallback.activity.status.contains(StringDecoder.decode(8837014124206389118L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.season);
            } else if (this.infoResponseCallback.activity.studio.contains(StringDecoder.decode(8837014102731552638L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.quality);
            } else if (this.infoResponseCallback.activity.director.contains(StringDecoder.decode(8837014081256716158L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.language);
            } else if (this.infoResponseCallback.activity.cast.contains(StringDecoder.decode(8837014059781879678L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.dubbing);
            } else if (this.infoResponseCallback.activity.synopsis.contains(StringDecoder.decode(8837014038307043198L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.country);
            } else if (this.infoResponseCallback.activity.genres.contains(StringDecoder.decode(8837014016832206718L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.shareUrl);
            } else if (this.infoResponseCallback.activity.airDay.contains(StringDecoder.decode(8837013995357370238L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.genre);
            } else if (this.infoResponseCallback.activity.airTime.contains(StringDecoder.decode(8837013973882533758L))) {
                this.infoResponseCallback.activity.dateText.setText(this.infoResponseCallback.activity.year);
            } else {
                // This branch runs only when all ten contains calls returned false. Each field was
                // therefore dereferenced on the way, so all ten were non-null.
                this.infoResponseCallback.activity.dateText.setText(StringDecoder.decode(8837013952407697278L));
            }
            // categoryText uses the same pairing. If the value chosen here is empty, the check at
            // the end of run replaces it with a fixed text.
            if (this.infoResponseCallback.activity.rating.contains(StringDecoder.decode(8837013926637893502L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.episodeTitle);
            } else if (this.infoResponseCallback.activity.duration.contains(StringDecoder.decode(8837013900868089726L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.episodeNumber);
            } else if (this.infoResponseCallback.activity.status.contains(StringDecoder.decode(8837013875098285950L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.season);
            } else if (this.infoResponseCallback.activity.studio.contains(StringDecoder.decode(8837013849328482174L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.quality);
            } else if (this.infoResponseCallback.activity.director.contains(StringDecoder.decode(8837013823558678398L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.language);
            } else if (this.infoResponseCallback.activity.cast.contains(StringDecoder.decode(8837013797788874622L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.dubbing);
            } else if (this.infoResponseCallback.activity.synopsis.contains(StringDecoder.decode(8837013772019070846L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.country);
            } else if (this.infoResponseCallback.activity.genres.contains(StringDecoder.decode(8837013746249267070L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.shareUrl);
            } else if (this.infoResponseCallback.activity.airDay.contains(StringDecoder.decode(8837013720479463294L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.genre);
            } else if (this.infoResponseCallback.activity.airTime.contains(StringDecoder.decode(8837013694709659518L))) {
                this.infoResponseCallback.activity.categoryText.setText(this.infoResponseCallback.activity.year);
            } else {
                this.infoResponseCallback.activity.categoryText.setText(StringDecoder.decode(8837013668939855742L));
            }
            // Here each chosen value is prefixed with its own label from StringDecoder.decode.
            // Java string concatenation shows a null value as the text null after the label. The
            // favoriteKey checks further down can still overwrite timeText.
            if (this.infoResponseCallback.activity.rating.contains(StringDecoder.decode(8837013634580117374L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013600220379006L) + this.infoResponseCallback.activity.episodeTitle);
            } else if (this.infoResponseCallback.activity.duration.contains(StringDecoder.decode(8837013540090836862L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013505731098494L) + this.infoResponseCallback.activity.episodeNumber);
            } else if (this.infoResponseCallback.activity.status.contains(StringDecoder.decode(8837013445601556350L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013411241817982L) + this.infoResponseCallback.activity.season);
            } else if (this.infoResponseCallback.activity.studio.contains(StringDecoder.decode(8837013351112275838L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013316752537470L) + this.infoResponseCallback.activity.quality);
            } else if (this.infoResponseCallback.activity.director.contains(StringDecoder.decode(8837013256622995326L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013222263256958L) + this.infoResponseCallback.activity.language);
            } else if (this.infoResponseCallback.activity.cast.contains(StringDecoder.decode(8837013162133714814L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013127773976446L) + this.infoResponseCallback.activity.dubbing);
            } else if (this.infoResponseCallback.activity.synopsis.contains(StringDecoder.decode(8837013067644434302L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837013033284695934L) + this.infoResponseCallback.activity.country);
            } else if (this.infoResponseCallback.activity.genres.contains(StringDecoder.decode(8837012973155153790L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837012938795415422L) + this.infoResponseCallback.activity.shareUrl);
            } else if (this.infoResponseCallback.activity.airDay.contains(StringDecoder.decode(8837012878665873278L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837012844306134910L) + this.infoResponseCallback.activity.genre);
            } else if (this.infoResponseCallback.activity.airTime.contains(StringDecoder.decode(8837012784176592766L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837012749816854398L) + this.infoResponseCallback.activity.year);
            } else {
                // With no match, timeText gets a single fixed text and no label prefix.
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837012689687312254L));
            }
            // rateText uses the ten-field chain only when referrer is null. A non-null referrer
            // skips that chain and chooses among three fixed texts.
            if (this.infoResponseCallback.activity.referrer == null) {
                if (this.infoResponseCallback.activity.rating.contains(StringDecoder.decode(8837012483528882046L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.episodeTitle);
                } else if (this.infoResponseCallback.activity.duration.contains(StringDecoder.decode(8837012462054045566L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.episodeNumber);
                } else if (this.infoResponseCallback.activity.status.contains(StringDecoder.decode(8837012440579209086L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.season);
                } else if (this.infoResponseCallback.activity.studio.contains(StringDecoder.decode(8837012419104372606L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.quality);
                } else if (this.infoResponseCallback.activity.director.contains(StringDecoder.decode(8837012397629536126L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.language);
                } else if (this.infoResponseCallback.activity.cast.contains(StringDecoder.decode(8837012376154699646L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.dubbing);
                } else if (this.infoResponseCallback.activity.synopsis.contains(StringDecoder.decode(8837012354679863166L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.country);
                } else if (this.infoResponseCallback.activity.genres.contains(StringDecoder.decode(8837012333205026686L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.shareUrl);
                } else if (this.infoResponseCallback.activity.airDay.contains(StringDecoder.decode(8837012311730190206L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.genre);
                } else if (this.infoResponseCallback.activity.airTime.contains(StringDecoder.decode(8837012290255353726L))) {
                    this.infoResponseCallback.activity.rateText.setText(this.infoResponseCallback.activity.year);
                } else {
                    // Reached only when referrer is null and none of the ten fields contains its
                    // marker.
                    this.infoResponseCallback.activity.rateText.setText(StringDecoder.decode(8837012268780517246L));
                }
            } else if (this.infoResponseCallback.activity.referrer.contains(StringDecoder.decode(8837012586608097150L))) {
                this.infoResponseCallback.activity.rateText.setText(StringDecoder.decode(8837012569428227966L));
            } else if (this.infoResponseCallback.activity.referrer.contains(StringDecoder.decode(8837012543658424190L))) {
                this.infoResponseCallback.activity.rateText.setText(StringDecoder.decode(8837012526478555006L));
            } else {
                this.infoResponseCallback.activity.rateText.setText(StringDecoder.decode(8837012500708751230L));
            }
            // storyText ends with the first value that leaves the view non-empty, tried in this
            // order: subtitle, then originalTitle or altTitle, then sourceName, trailerUrl,
            // episodeCode, and finally a fixed text. Example: with subtitle and originalTitle
            // empty and altTitle non-empty, the view shows altTitle.
            this.infoResponseCallback.activity.storyText.setText(this.infoResponseCallback.activity.subtitle);
            if (this.infoResponseCallback.activity.storyText.getText().toString().isEmpty()) {
                this.infoResponseCallback.activity.storyText.setText(this.infoResponseCallback.activity.originalTitle);
                // This tests originalTitle itself, not the view, so altTitle replaces it only when
                // originalTitle is empty. A null originalTitle throws here, and the catch ends
                // run.
                if (this.infoResponseCallback.activity.originalTitle.isEmpty()) {
                    this.infoResponseCallback.activity.storyText.setText(this.infoResponseCallback.activity.altTitle);
                }
                // sourceName is tried only when subtitle left the view empty and the
                // originalTitle-or-altTitle step did too.
                if (this.infoResponseCallback.activity.storyText.getText().toString().isEmpty()) {
                    this.infoResponseCallback.activity.storyText.setText(this.infoResponseCallback.activity.sourceName);
                }
            }
            // These checks sit outside the block above, but they can only find the view empty when
            // every earlier step also left it empty.
            if (this.infoResponseCallback.activity.storyText.getText().toString().isEmpty()) {
                this.infoResponseCallback.activity.storyText.setText(this.infoResponseCallback.activity.trailerUrl);
            }
            if (this.infoResponseCallback.activity.storyText.getText().toString().isEmpty()) {
                this.infoResponseCallback.activity.storyText.setText(this.infoResponseCallback.activity.episodeCode);
            }
            // Fixed text only when no earlier field filled storyText.
            if (this.infoResponseCallback.activity.storyText.getText().toString().isEmpty()) {
                this.infoResponseCallback.activity.storyText.setText(StringDecoder.decode(8837012251600648062L));
            }
            // Both favoriteKey checks run after the timeText chain and replace its result. If
            // favoriteKey contains both markers, the second text wins because it is set last.
            if (this.infoResponseCallback.activity.favoriteKey.contains(StringDecoder.decode(8837012208650975102L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837012178586204030L));
            }
            if (this.infoResponseCallback.activity.favoriteKey.contains(StringDecoder.decode(8837012109866727294L))) {
                this.infoResponseCallback.activity.timeText.setText(StringDecoder.decode(8837012084096923518L));
            }
            // This runs last, so it also catches a categoryText chain that picked an empty value.
            // The view is set visible again, although it was already made visible near the top.
            if (this.infoResponseCallback.activity.categoryText.getText().toString().isEmpty()) {
                this.infoResponseCallback.activity.categoryText.setVisibility(View.VISIBLE);
                this.infoResponseCallback.activity.categoryText.setText(StringDecoder.decode(8837012015377446782L));
            }
        } catch (Exception exception) {
            // Exceptions are only printed. Views changed before the throw keep their new state,
            // and the rest keep their old one.
            exception.printStackTrace();
        }
    }
}
