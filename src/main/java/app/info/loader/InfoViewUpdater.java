/*
 * Runs on the UI thread after InfoResponseCallback has filled the activity's text fields, and
 * turns them into view contents. Rating, date, running time and category are each found by testing
 * the nine labels detailText11 to detailText19 in order, each against its own constant, and
 * showing the value at the same index from detailText2 to detailText10, or a fixed fallback when
 * no label matches. The subtitle then becomes the story text, showInfoViews reveals the info
 * views, and empty results get placeholder handling. After an exception the views are still
 * revealed.
 */
package app.info.loader;

import android.view.View;

import crypto.StringDecoder;

public final class InfoViewUpdater implements Runnable {

    /**
     * Gives access to the activity whose fields the callback filled and whose views are updated
     * here.
     */
    public final InfoResponseCallback infoCallback;

    public InfoViewUpdater(InfoResponseCallback infoCallback) {

        this.infoCallback = infoCallback;

    }


    /**
     * Must run on the UI thread because it calls setText and setVisibility; InfoResponseCallback
     * posts it with runOnUiThread.
     */
    @Override
    public final void run() {
        // Update UI with parsed data

        try {

            // extraInfo picks the rating source: when it is null or empty the scraped labels are
            // searched, otherwise one of three fixed texts is chosen from its content. The ||
            // short-circuits, so isEmpty is never called on null.
            if (infoCallback.activity.extraInfo == null || infoCallback.activity.extraInfo.isEmpty()) {

                // -------- MOVIE RATE --------
                if (infoCallback.activity.detailText11 != null && infoCallback.activity.detailText11.contains(StringDecoder.decode(8836772188698605438L))) {

                    // The lowest index wins: if several labels contain their marker, the first in
                    // this chain is used. Labels are null-checked, but the paired value is not; a
                    // null value passed to setText shows as empty text.
                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText2);

                } else if (infoCallback.activity.detailText12 != null && infoCallback.activity.detailText12.contains(StringDecoder.decode(8836772154338867070L))) {

                    // Example: detailText11 lacks its marker but detailText12 contains its own, so
                    // the rating shown is detailText3, the value at index 1.
                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText3);

                } else if (infoCallback.activity.detailText13 != null && infoCallback.activity.detailText13.contains(StringDecoder.decode(8836772119979128702L))) {

                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText4);

                } else if (infoCallback.activity.detailText14 != null && infoCallback.activity.detailText14.contains(StringDecoder.decode(8836772085619390334L))) {

                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText5);

                } else if (infoCallback.activity.detailText15 != null && infoCallback.activity.detailText15.contains(StringDecoder.decode(8836772051259651966L))) {

                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText6);

                } else if (infoCallback.activity.detailText16 != null && infoCallback.activity.detailText16.contains(StringDecoder.decode(8836772016899913598L))) {

                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText7);

                } else if (infoCallback.activity.detailText17 != null && infoCallback.activity.detailText17.contains(StringDecoder.decode(8836771982540175230L))) {

                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText8);

                } else if (infoCallback.activity.detailText18 != null && infoCallback.activity.detailText18.contains(StringDecoder.decode(8836771948180436862L))) {

                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText9);

                } else if (infoCallback.activity.detailText19 != null && infoCallback.activity.detailText19.contains(StringDecoder.decode(8836771913820698494L))) {

                    // Last of the nine pairs: index 8, label detailText19 with value detailText10.
                    infoCallback.activity.movieRate.setText(infoCallback.activity.detailText10);

                } else {

                    // No label matched, so a fixed fallback text is shown; the empty checks
                    // further down never touch movieRate.
                    infoCallback.activity.movieRate.setText(StringDecoder.decode(8836771879460960126L));

                }

            } else {

                // If extra info exists, use it for rating

                if (infoCallback.activity.extraInfo.contains(StringDecoder.decode(8836772291777820542L))) {

                    // Checked in order: the first constant found in extraInfo decides the text,
                    // and a third fixed text is used when neither is found.
                    infoCallback.activity.movieRate.setText(StringDecoder.decode(8836772274597951358L));

                } else if (infoCallback.activity.extraInfo.contains(StringDecoder.decode(8836772248828147582L))) {

                    infoCallback.activity.movieRate.setText(StringDecoder.decode(8836772231648278398L));

                } else {

                    infoCallback.activity.movieRate.setText(StringDecoder.decode(8836772205878474622L));

                }

            }


            // -------- MOVIE DATE --------
            if (infoCallback.activity.detailText11 != null && infoCallback.activity.detailText11.contains(StringDecoder.decode(8836771862281090942L))) {

                // Same label scan as the rating, with its own constants, and it runs whatever
                // extraInfo holds, so the date comes only from the scraped pairs or its fallback.
                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText2);

            } else if (infoCallback.activity.detailText12 != null && infoCallback.activity.detailText12.contains(StringDecoder.decode(8836771836511287166L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText3);

            } else if (infoCallback.activity.detailText13 != null && infoCallback.activity.detailText13.contains(StringDecoder.decode(8836771810741483390L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText4);

            } else if (infoCallback.activity.detailText14 != null && infoCallback.activity.detailText14.contains(StringDecoder.decode(8836771784971679614L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText5);

            } else if (infoCallback.activity.detailText15 != null && infoCallback.activity.detailText15.contains(StringDecoder.decode(8836771759201875838L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText6);

            } else if (infoCallback.activity.detailText16 != null && infoCallback.activity.detailText16.contains(StringDecoder.decode(8836771733432072062L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText7);

            } else if (infoCallback.activity.detailText17 != null && infoCallback.activity.detailText17.contains(StringDecoder.decode(8836771707662268286L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText8);

            } else if (infoCallback.activity.detailText18 != null && infoCallback.activity.detailText18.contains(StringDecoder.decode(8836771681892464510L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText9);

            } else if (infoCallback.activity.detailText19 != null && infoCallback.activity.detailText19.contains(StringDecoder.decode(8836771656122660734L))) {

                infoCallback.activity.movieDate.setText(infoCallback.activity.detailText10);

            } else {

                // Date fallback when none of the nine labels carries its marker.
                infoCallback.activity.movieDate.setText(StringDecoder.decode(8836771630352856958L));

            }


            // -------- MOVIE TIME --------
            if (infoCallback.activity.detailText11 != null && infoCallback.activity.detailText11.contains(StringDecoder.decode(8836771613172987774L))) {

                // The running time is a fixed prefix constant joined to the matched value; string
                // concatenation turns a null value into the letters null after the prefix.
                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771595993118590L) + infoCallback.activity.detailText2);

            } else if (infoCallback.activity.detailText12 != null && infoCallback.activity.detailText12.contains(StringDecoder.decode(8836771518683707262L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771501503838078L) + infoCallback.activity.detailText3);

            } else if (infoCallback.activity.detailText13 != null && infoCallback.activity.detailText13.contains(StringDecoder.decode(8836771424194426750L))) {

                // Example: if only detailText13 matches, the time shown is the prefix followed by
                // detailText4.
                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771407014557566L) + infoCallback.activity.detailText4);

            } else if (infoCallback.activity.detailText14 != null && infoCallback.activity.detailText14.contains(StringDecoder.decode(8836771329705146238L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771312525277054L) + infoCallback.activity.detailText5);

            } else if (infoCallback.activity.detailText15 != null && infoCallback.activity.detailText15.contains(StringDecoder.decode(8836771235215865726L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771218035996542L) + infoCallback.activity.detailText6);

            } else if (infoCallback.activity.detailText16 != null && infoCallback.activity.detailText16.contains(StringDecoder.decode(8836771140726585214L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771123546716030L) + infoCallback.activity.detailText7);

            } else if (infoCallback.activity.detailText17 != null && infoCallback.activity.detailText17.contains(StringDecoder.decode(8836771046237304702L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836771029057435518L) + infoCallback.activity.detailText8);

            } else if (infoCallback.activity.detailText18 != null && infoCallback.activity.detailText18.contains(StringDecoder.decode(8836770951748024190L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836770934568155006L) + infoCallback.activity.detailText9);

            } else if (infoCallback.activity.detailText19 != null && infoCallback.activity.detailText19.contains(StringDecoder.decode(8836770857258743678L))) {

                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836770840078874494L) + infoCallback.activity.detailText10);

            } else {

                // Fallback without prefix when no label matched; the movieId check at the end may
                // still overwrite it.
                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836770762769463166L));

            }


            // -------- MOVIE CATEGORY --------
            if (infoCallback.activity.detailText11 != null && (infoCallback.activity.detailText11.contains(StringDecoder.decode(8836770659690248062L)) || infoCallback.activity.detailText11.contains(StringDecoder.decode(8836770625330509694L)))) {

                // A label counts for the category if it contains either of two constants.
                // replaceAll treats its first argument as a regular expression and replaces every
                // match in the value; a null value throws here and the catch takes over.
                String replaced = infoCallback.activity.detailText2.replaceAll(StringDecoder.decode(8836770582380836734L), StringDecoder.decode(8836770573790902142L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText12 != null && (infoCallback.activity.detailText12.contains(StringDecoder.decode(8836770565200967550L)) || infoCallback.activity.detailText12.contains(StringDecoder.decode(8836770530841229182L)))) {

                String replaced = infoCallback.activity.detailText3.replaceAll(StringDecoder.decode(8836770487891556222L), StringDecoder.decode(8836770479301621630L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText13 != null && (infoCallback.activity.detailText13.contains(StringDecoder.decode(8836770470711687038L)) || infoCallback.activity.detailText13.contains(StringDecoder.decode(8836770436351948670L)))) {

                String replaced = infoCallback.activity.detailText4.replaceAll(StringDecoder.decode(8836770393402275710L), StringDecoder.decode(8836770384812341118L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText14 != null && (infoCallback.activity.detailText14.contains(StringDecoder.decode(8836770376222406526L)) || infoCallback.activity.detailText14.contains(StringDecoder.decode(8836770341862668158L)))) {

                String replaced = infoCallback.activity.detailText5.replaceAll(StringDecoder.decode(8836770298912995198L), StringDecoder.decode(8836770290323060606L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText15 != null && (infoCallback.activity.detailText15.contains(StringDecoder.decode(8836770281733126014L)) || infoCallback.activity.detailText15.contains(StringDecoder.decode(8836770247373387646L)))) {

                String replaced = infoCallback.activity.detailText6.replaceAll(StringDecoder.decode(8836770204423714686L), StringDecoder.decode(8836770195833780094L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText16 != null && (infoCallback.activity.detailText16.contains(StringDecoder.decode(8836770187243845502L)) || infoCallback.activity.detailText16.contains(StringDecoder.decode(8836770152884107134L)))) {

                String replaced = infoCallback.activity.detailText7.replaceAll(StringDecoder.decode(8836770109934434174L), StringDecoder.decode(8836770101344499582L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText17 != null && (infoCallback.activity.detailText17.contains(StringDecoder.decode(8836770092754564990L)) || infoCallback.activity.detailText17.contains(StringDecoder.decode(8836770058394826622L)))) {

                String replaced = infoCallback.activity.detailText8.replaceAll(StringDecoder.decode(8836770015445153662L), StringDecoder.decode(8836770006855219070L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText18 != null && (infoCallback.activity.detailText18.contains(StringDecoder.decode(8836769998265284478L)) || infoCallback.activity.detailText18.contains(StringDecoder.decode(8836769963905546110L)))) {

                String replaced = infoCallback.activity.detailText9.replaceAll(StringDecoder.decode(8836769920955873150L), StringDecoder.decode(8836769912365938558L));
                infoCallback.activity.categoryText.setText(replaced);

            } else if (infoCallback.activity.detailText19 != null && (infoCallback.activity.detailText19.contains(StringDecoder.decode(8836769903776003966L)) || infoCallback.activity.detailText19.contains(StringDecoder.decode(8836769869416265598L)))) {

                String replaced = infoCallback.activity.detailText10.replaceAll(StringDecoder.decode(8836769826466592638L), StringDecoder.decode(8836769817876658046L));
                infoCallback.activity.categoryText.setText(replaced);

            } else {

                // Fallback when no label carries either category constant.
                infoCallback.activity.categoryText.setText(StringDecoder.decode(8836769809286723454L));

            }


            // -------- MOVIE STORY --------
            infoCallback.activity.storyText.setText(infoCallback.activity.movieSubtitle);


            // -------- UI VISIBILITY --------
            // The spinner is hidden, and every info view is shown whatever the sections set,
            // fallback texts included.
            showInfoViews();


            // -------- EMPTY TEXT --------
            if (infoCallback.activity.storyText.getText().toString().isEmpty()) {

                // noStoryText is left out of showInfoViews and is shown only when the story text
                // came out empty, for example when no subtitle element was found and text()
                // returned an empty string. The text is read back from the view, so a null
                // subtitle counts as empty too.
                infoCallback.activity.noStoryText.setVisibility(View.VISIBLE);

            } else {

                infoCallback.activity.noStoryText.setVisibility(View.GONE);

            }


            // Runs after the category section, so it only catches a category that ended up empty,
            // such as a matched value that replaceAll emptied; a placeholder constant then
            // replaces it.
            if (infoCallback.activity.categoryText.getText().toString().isEmpty()) {

                infoCallback.activity.categoryText.setVisibility(View.VISIBLE);
                infoCallback.activity.categoryText.setText(StringDecoder.decode(8836769783516919678L));

            }


            // Runs last, so whenever movieId contains the constant it overrides whatever the time
            // section chose; a null movieId throws here and the catch reveals the views again.
            if (infoCallback.activity.movieId.contains(StringDecoder.decode(8836769757747115902L))) {
                infoCallback.activity.movieTime.setText(StringDecoder.decode(8836769731977312126L));
            }


        } catch (Exception e) {

            // Any exception stops the remaining steps and is printed; the spinner is then hidden
            // and the info views shown. Views already set keep their new values.
            e.printStackTrace();
            // showInfoViews can run twice when the exception comes after the first call; setting
            // the same visibility again changes nothing.
            showInfoViews();

        }
    }

    /**
     * Hides loadingSpinner and makes fourteen info views visible regardless of their content,
     * while noStoryText is handled separately. Called from both the normal path and the catch, so
     * either path leaves the spinner hidden.
     */
    private void showInfoViews() {
        infoCallback.activity.loadingSpinner.setVisibility(View.GONE);
        infoCallback.activity.storyCard.setVisibility(View.VISIBLE);
        infoCallback.activity.episodesLayout.setVisibility(View.VISIBLE);
        infoCallback.activity.posterImage.setVisibility(View.VISIBLE);
        infoCallback.activity.movieName.setVisibility(View.VISIBLE);
        infoCallback.activity.storyName.setVisibility(View.VISIBLE);
        infoCallback.activity.episodesButton.setVisibility(View.VISIBLE);
        infoCallback.activity.movieRate.setVisibility(View.VISIBLE);
        infoCallback.activity.movieDate.setVisibility(View.VISIBLE);
        infoCallback.activity.movieTime.setVisibility(View.VISIBLE);
        infoCallback.activity.backImage.setVisibility(View.VISIBLE);
        infoCallback.activity.favoriteImage.setVisibility(View.VISIBLE);
        infoCallback.activity.storyText.setVisibility(View.VISIBLE);
        infoCallback.activity.categoryText.setVisibility(View.VISIBLE);
        infoCallback.activity.menuButton.setVisibility(View.VISIBLE);
    }

}
