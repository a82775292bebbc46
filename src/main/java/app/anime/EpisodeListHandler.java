/*
 * Parses a JSON response into AnimeItem entries and appends them to the fragment's animeItems
 * list. It then binds that list to nowList through a new AnimeGridAdapter on a horizontal,
 * reversed layout. Finally it shows or hides the home screen sections depending on whether the
 * list holds any item. EpisodeRetryListener creates fresh instances of this handler for each
 * resend, so every delivery writes into the same fragment state.
 */
package app.anime;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import anime.episode.AnimeGridAdapter;
import app.network.Response;
import crypto.StringDecoder;
import model.AnimeItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpisodeListHandler implements Response.ResponseListener {

    /**
     * The fragment whose animeItems list, adapter field and views this handler writes; the retry
     * listener passes the same fragment on.
     */
    public final HomeFragment fragment;

    public EpisodeListHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a JSON object response; any other type throws ClassCastException, which
        // the JSONException handler below does not catch.
        JSONObject responseObject = (JSONObject) response;

        try {
            // A missing array key throws JSONException, which skips binding entirely and leaves
            // the spinner visible.
            JSONArray jsonArray = responseObject.getJSONArray(StringDecoder.decode(8836554841878591358L));
            for (int i = 0; i < jsonArray.length(); i = i + 1) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each getString throws when its field is absent, which aborts the loop; items
                // added before that entry stay in animeItems but are never bound.
                String name = jsonObject.getString(StringDecoder.decode(8836554820403754878L));
                String id = jsonObject.getString(StringDecoder.decode(8836554798928918398L));
                String episodes = jsonObject.getString(StringDecoder.decode(8836554777454081918L));
                String status = jsonObject.getString(StringDecoder.decode(8836554751684278142L));
                String image = jsonObject.getString(StringDecoder.decode(8836554687259768702L));

                // Defaults used when the episodes field cannot be read as exactly two integers.
                String episode0 = StringDecoder.decode(8836554648605063038L);
                String episode1 = StringDecoder.decode(8836554644310095742L);
                // split takes a regular expression. If it yields "03" and "12", parseInt and
                // toString normalise them to episode0 "3" and episode1 "12".
                String[] numbers = episodes.split(StringDecoder.decode(8836554640015128446L));

                // Only exactly two parts are parsed; one part or three parts keep both defaults.
                if (numbers.length == 2) {
                    try {
                        // Both parses run before either assignment, so a bad second number leaves
                        // both defaults in place rather than a mixed pair.
                        int value0 = Integer.parseInt(numbers[0]);
                        int value1 = Integer.parseInt(numbers[1]);

                        episode0 = Integer.toString(value0);
                        episode1 = Integer.toString(value1);

                        Log.d(StringDecoder.decode(8836554627130226558L), episode0);
                        Log.d(StringDecoder.decode(8836554601360422782L), episode1);

                    }catch (NumberFormatException ignored){

                    }
                }


                Log.d(StringDecoder.decode(8836554558410749822L), id);
                Log.d(StringDecoder.decode(8836554515461076862L), name);

                // Appends without clearing, so entries from earlier calls remain in the list.
                fragment.animeItems.add(new AnimeItem(id, name, image, status, episode0, episode1));

            }

            // When fragment.getActivity() returns null, parsed entries are kept but the list is not bound
            // and no visibility changes, including the spinner.
            if (fragment.getActivity() == null) {
                return;
            }

            fragment.requireContext();
            // The layout manager is built from nowList's own context, while the adapter below uses
            // the fragment's context.
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.nowList.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Reverse layout combined with stackFromEnd lays the first item out at the far end of
            // the horizontal row and fills back toward the start.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);

            ArrayList<AnimeItem> finalAnimeItems = fragment.animeItems;

            final Context context = fragment.requireContext();
            // A new adapter replaces any earlier one on each call and wraps the shared list
            // itself, so later additions to animeItems show up after a notify.
            fragment.adapter = new AnimeGridAdapter(context, finalAnimeItems);

            fragment.nowList.setAdapter(fragment.adapter);
            fragment.nowList.setLayoutManager(layoutManager);
            fragment.adapter.notifyDataSetChanged();
            fragment.nowList.setHasFixedSize(true);

            // The test covers the whole accumulated list, not just this response, so an empty
            // response after earlier data still takes the visible branch.
            if (!finalAnimeItems.isEmpty()) {
                fragment.episodesList.setVisibility(View.GONE);
                fragment.previewPager.setVisibility(View.VISIBLE);
                fragment.nowList.setVisibility(View.VISIBLE);
                fragment.movieList.setVisibility(View.VISIBLE);
                fragment.animeList.setVisibility(View.VISIBLE);

                fragment.linear1Text.setVisibility(View.GONE);
                fragment.divider1.setVisibility(View.GONE);

                fragment.linear4Text.setVisibility(View.VISIBLE);
                fragment.linear3Text.setVisibility(View.VISIBLE);
                fragment.divider4.setVisibility(View.VISIBLE);
                fragment.divider3.setVisibility(View.VISIBLE);
                fragment.divider5.setVisibility(View.VISIBLE);
                // Section headings are set only in the non-empty branch; the empty branch hides
                // them without changing their text.
                fragment.linear5Text.setText(StringDecoder.decode(8836554472511403902L));
                fragment.linear3Text.setText(StringDecoder.decode(8836554429561730942L));
                fragment.linear4Text.setText(StringDecoder.decode(8836554335072450430L));
                fragment.linear5Text.setVisibility(View.VISIBLE);
                fragment.appBar.setVisibility(View.VISIBLE);
                fragment.homeTextLayout.setVisibility(View.GONE);
            } else {
                // With no items, every section, header and divider is hidden, leaving only what
                // this method does not touch.
                fragment.previewPager.setVisibility(View.GONE);
                fragment.appBar.setVisibility(View.GONE);
                fragment.nowList.setVisibility(View.GONE);
                fragment.movieList.setVisibility(View.GONE);
                fragment.episodesList.setVisibility(View.GONE);
                fragment.animeList.setVisibility(View.GONE);

                fragment.linear1Text.setVisibility(View.GONE);
                fragment.divider1.setVisibility(View.GONE);

                fragment.linear3Text.setVisibility(View.GONE);
                fragment.divider3.setVisibility(View.GONE);

                fragment.linear4Text.setVisibility(View.GONE);
                fragment.divider4.setVisibility(View.GONE);

                fragment.linear5Text.setVisibility(View.GONE);
                fragment.divider5.setVisibility(View.GONE);
            }

            // Reached only when parsing succeeded and fragment.getActivity() was not null.
            fragment.loadingSpinner.setVisibility(View.GONE);

        } catch (JSONException e) {
            // On a JSON error the views are left as they were, including the loading spinner.
            e.printStackTrace();
        }
    }
}
