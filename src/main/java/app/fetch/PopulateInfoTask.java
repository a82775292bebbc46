/*
 * Fills the info screen's text views from string fields already stored on Info_Activity_ZD, then
 * reveals the screen. The rate text and the category text are each chosen by testing nine selector
 * fields in a fixed order, each for a decoded substring, and the first match decides. For the rate
 * text, a paired field then picks one of three texts. The time, story, date and name texts each
 * follow a single condition with a fallback. Any exception is printed and swallowed, and the
 * closing visibility block runs on every path, so the screen is always revealed, even when half
 * filled.
 */
package app.fetch;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZD.Activity.Info_Activity_ZD;

import crypto.StringDecoder;

public final class PopulateInfoTask implements Runnable {
    /**
     * Every field read and every view written here belongs to this callback's activity. run
     * touches views, so it must execute on the UI thread.
     */
    public final InfoPageCallback host;

    public PopulateInfoTask(InfoPageCallback host) {
        this.host = host;
    }

    @Override public void run() {
        InfoPageCallback c = host;

        try {
            // Without a connection, no text is set here. The else branch swaps in the offline
            // layout instead.
            if (c.activity.isNetworkConnected()) {
                // The selectors are tested in this order: shareUrl, releaseDate, airTime, endDate,
                // genre, year, duration, status, rating. The first one that contains its own
                // decoded substring wins, and later ones are never tested, even if they would also
                // match.
                if (c.activity.shareUrl.contains(StringDecoder.decode(8836193995906250622L))) {
                            // Inside a branch, the paired field is tested against two substrings
                            // for the first text, then two others for the second text, else the
                            // third text is used. If cast contains one substring from each pair,
                            // the first text is set because that test runs first.
                            if (c.activity.cast.contains(StringDecoder.decode(8836193961546512254L))|| c.activity.cast.contains(StringDecoder.decode(8836193935776708478L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193905711937406L));
                            } else if (c.activity.cast.contains(StringDecoder.decode(8836193879942133630L))|| c.activity.cast.contains(StringDecoder.decode(8836193854172329854L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193824107558782L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193798337755006L));
                            }
                } else if (c.activity.releaseDate.contains(StringDecoder.decode(8836193781157885822L))) {
                            // Example: shareUrl lacks its substring but releaseDate has its own,
                            // so director decides. A match on either of its first two substrings
                            // sets this text.
                            if (c.activity.director.contains(StringDecoder.decode(8836193746798147454L))|| c.activity.director.contains(StringDecoder.decode(8836193721028343678L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193690963572606L));
                            } else if (c.activity.director.contains(StringDecoder.decode(8836193665193768830L))|| c.activity.director.contains(StringDecoder.decode(8836193639423965054L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193609359193982L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193583589390206L));
                            }
                } else if (c.activity.airTime.contains(StringDecoder.decode(8836193566409521022L))) {
                            if (c.activity.writer.contains(StringDecoder.decode(8836193532049782654L))|| c.activity.writer.contains(StringDecoder.decode(8836193506279978878L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193476215207806L));
                            } else if (c.activity.writer.contains(StringDecoder.decode(8836193450445404030L))|| c.activity.writer.contains(StringDecoder.decode(8836193424675600254L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193394610829182L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193368841025406L));
                            }
                } else if (c.activity.endDate.contains(StringDecoder.decode(8836193351661156222L))) {
                            if (c.activity.language.contains(StringDecoder.decode(8836193317301417854L))|| c.activity.language.contains(StringDecoder.decode(8836193291531614078L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193261466843006L));
                            } else if (c.activity.language.contains(StringDecoder.decode(8836193235697039230L))|| c.activity.language.contains(StringDecoder.decode(8836193209927235454L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193179862464382L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193154092660606L));
                            }
                } else if (c.activity.genre.contains(StringDecoder.decode(8836193136912791422L))) {
                            if (c.activity.country.contains(StringDecoder.decode(8836193102553053054L))|| c.activity.country.contains(StringDecoder.decode(8836193076783249278L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836193046718478206L));
                            } else if (c.activity.country.contains(StringDecoder.decode(8836193020948674430L))|| c.activity.country.contains(StringDecoder.decode(8836192995178870654L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192965114099582L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192939344295806L));
                            }
                } else if (c.activity.year.contains(StringDecoder.decode(8836192922164426622L))) {
                            if (c.activity.network.contains(StringDecoder.decode(8836192887804688254L))|| c.activity.network.contains(StringDecoder.decode(8836192862034884478L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192831970113406L));
                            } else if (c.activity.network.contains(StringDecoder.decode(8836192806200309630L))|| c.activity.network.contains(StringDecoder.decode(8836192780430505854L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192750365734782L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192724595931006L));
                            }
                } else if (c.activity.duration.contains(StringDecoder.decode(8836192707416061822L))) {
                            if (c.activity.studio.contains(StringDecoder.decode(8836192673056323454L))|| c.activity.studio.contains(StringDecoder.decode(8836192647286519678L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192617221748606L));
                            } else if (c.activity.studio.contains(StringDecoder.decode(8836192591451944830L))|| c.activity.studio.contains(StringDecoder.decode(8836192565682141054L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192535617369982L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192509847566206L));
                            }
                } else if (c.activity.status.contains(StringDecoder.decode(8836192492667697022L))) {
                            if (c.activity.altTitle.contains(StringDecoder.decode(8836192458307958654L))|| c.activity.altTitle.contains(StringDecoder.decode(8836192432538154878L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192402473383806L));
                            } else if (c.activity.altTitle.contains(StringDecoder.decode(8836192376703580030L))|| c.activity.altTitle.contains(StringDecoder.decode(8836192350933776254L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192320869005182L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192295099201406L));
                            }
                } else if (c.activity.rating.contains(StringDecoder.decode(8836192277919332222L))) {
                            if (c.activity.trailerUrl.contains(StringDecoder.decode(8836192243559593854L))|| c.activity.trailerUrl.contains(StringDecoder.decode(8836192217789790078L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192187725019006L));
                            } else if (c.activity.trailerUrl.contains(StringDecoder.decode(8836192161955215230L))|| c.activity.trailerUrl.contains(StringDecoder.decode(8836192136185411454L)) ) {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192106120640382L));
                            } else {
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192080350836606L));
                            }
                } else {
                            // Reached only when none of the nine selectors matched, so a fixed
                            // decoded fallback is shown.
                            c.activity.movieRateText.setText(StringDecoder.decode(8836192063170967422L));
                            }

                // itemStatus is shown first and may be replaced just below.
                c.activity.movieTimeText.setText(c.activity.itemStatus);
                // Any one of the four substrings is enough. If itemGenre is null, contains throws,
                // the catch below takes over, and the views that follow stay unset.
                if (c.activity.itemGenre.contains(StringDecoder.decode(8836192045991098238L)) || c.activity.itemGenre.contains(StringDecoder.decode(8836192020221294462L)) || c.activity.itemGenre.contains(StringDecoder.decode(8836191990156523390L)) || c.activity.itemGenre.contains(StringDecoder.decode(8836191968681686910L))) {
                        // The field itself is overwritten, not just the view, so any later reader
                        // of itemStatus sees the replacement text rather than the fetched value.
                        c.activity.itemStatus = StringDecoder.decode(8836191951501817726L);
                        c.activity.movieTimeText.setText(c.activity.itemStatus);
                                    }



                // itemType is shown when itemSlug contains either decoded substring. Otherwise
                // itemSlug itself becomes the story text.
                if (c.activity.itemSlug.contains(StringDecoder.decode(8836191882782340990L)) || c.activity.itemSlug.contains(StringDecoder.decode(8836191822652798846L))) {
                        c.activity.storyText.setText(c.activity.itemType);
                                    } else {
                        c.activity.storyText.setText(c.activity.itemSlug);
                                    }
                // This tests the text the view actually holds after the choice above, so an empty
                // itemType and an empty itemSlug both reveal notStoryText. The else branch hides
                // it again if an earlier run had shown it.
                if (c.activity.storyText.getText().toString().isEmpty()) {
                        c.activity.notStoryText.setVisibility(VISIBLE);
                                    } else {
                        c.activity.notStoryText.setVisibility(View.GONE);
                                    }

                // itemTitle must not be null here, because the emptiness test below calls isEmpty
                // on it.
                c.activity.movieDateText.setText(c.activity.itemTitle);

                // An empty title is replaced by a fixed decoded placeholder. A non-empty title
                // keeps the value set just above.
                if (c.activity.itemTitle.isEmpty()) {
                        c.activity.movieDateText.setText(StringDecoder.decode(8836191762523256702L));
                                    }

                // detailPath is used only when itemSource contains the decoded substring. Both
                // other branches show itemYear.
                if (c.activity.itemSource.contains(StringDecoder.decode(8836191745343387518L))) {
                        c.activity.movieNameText.setText(c.activity.detailPath);
                                    } else if (c.activity.itemGenre.contains(StringDecoder.decode(8836191723868551038L))) {
                        c.activity.movieNameText.setText(c.activity.itemYear);
                                    } else {
                        c.activity.movieNameText.setText(c.activity.itemYear);
                                    }


                // The category walks the same nine selector fields in the same order as the rate
                // text, but each with its own substring. Rate and category can therefore come from
                // different branches. Here the paired field is shown directly instead of choosing
                // a text.
                if (c.activity.shareUrl.contains(StringDecoder.decode(8836191702393714558L))) {
                        c.activity.categoryText.setText(c.activity.cast);
                                    } else if (c.activity.releaseDate.contains(StringDecoder.decode(8836191668033976190L))) {
                        c.activity.categoryText.setText(c.activity.director);
                                    } else if (c.activity.airTime.contains(StringDecoder.decode(8836191633674237822L))) {
                        c.activity.categoryText.setText(c.activity.writer);
                                    } else if (c.activity.endDate.contains(StringDecoder.decode(8836191599314499454L))) {
                        c.activity.categoryText.setText(c.activity.language);
                                    } else if (c.activity.genre.contains(StringDecoder.decode(8836191564954761086L))) {
                        c.activity.categoryText.setText(c.activity.country);
                                    } else if (c.activity.year.contains(StringDecoder.decode(8836191530595022718L))) {
                        c.activity.categoryText.setText(c.activity.network);
                                    } else if (c.activity.duration.contains(StringDecoder.decode(8836191496235284350L))) {
                        c.activity.categoryText.setText(c.activity.studio);
                                    } else if (c.activity.status.contains(StringDecoder.decode(8836191461875545982L))) {
                        c.activity.categoryText.setText(c.activity.altTitle);
                                    } else if (c.activity.rating.contains(StringDecoder.decode(8836191427515807614L))) {
                        c.activity.categoryText.setText(c.activity.trailerUrl);
                                    } else {
                        // Fixed decoded text used when no selector matched.
                        c.activity.categoryText.setText(StringDecoder.decode(8836191393156069246L));
                                    }
                // An empty result, for instance a chosen paired field holding "", is replaced by a
                // decoded placeholder. The VISIBLE call here is repeated by the closing block.
                if (c.activity.categoryText.getText().toString().isEmpty()) {
                        c.activity.categoryText.setVisibility(VISIBLE);
                        c.activity.categoryText.setText(StringDecoder.decode(8836191358796330878L));
                                    }
            } else {
                // Replaces the whole content view with the no_internet layout. The activity's view
                // fields are not reassigned here, and the code after the try block still runs.
                c.activity.setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any failure in the steps above stops population partway. Texts already set stay as
            // they are, and control still reaches the visibility block.
            e.printStackTrace();
        }

        // Runs on every path: connected or offline, complete or interrupted. The loading view is
        // always hidden and these fourteen views are always made visible.
        c.activity.progressView.setVisibility(GONE);
        c.activity.storyCard.setVisibility(VISIBLE);
        c.activity.episodesLayout.setVisibility(VISIBLE);
        c.activity.posterImage.setVisibility(VISIBLE);
        c.activity.movieNameText.setVisibility(VISIBLE);
        c.activity.nameText.setVisibility(VISIBLE);
        c.activity.episodesButton.setVisibility(VISIBLE);
        c.activity.movieRateText.setVisibility(VISIBLE);
        c.activity.movieDateText.setVisibility(VISIBLE);
        c.activity.movieTimeText.setVisibility(VISIBLE);
        c.activity.backImage.setVisibility(VISIBLE);
        c.activity.favImage.setVisibility(VISIBLE);
        c.activity.storyText.setVisibility(VISIBLE);
        c.activity.categoryText.setVisibility(VISIBLE);
        c.activity.listMenuImage.setVisibility(VISIBLE);
    }
}
