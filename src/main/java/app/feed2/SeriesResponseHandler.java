/*
 * Success callback of a SearchFragment series search. It reads one JSON array, builds an AnimeItem
 * per entry from its name, link, image and rate, appends each to seriesList and shows the list
 * horizontally in zdResultsRecycler. Empty results and parse failures share one fallback: while
 * searchState is not 2, it sets searchState to 2 and calls loadFeedSearchI; otherwise it hides the
 * spinner and heading. SeriesRetryErrorListener builds this handler again for each resend after a
 * 508.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.AnimeGridAdapter;
import app.model.AnimeItem;
import app.strings.StringDecoder;
import com.android.volley.Response;

public final class SeriesResponseHandler implements Response.Listener {

    public final SearchFragment fragment;

    public SeriesResponseHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object result) {
        JSONObject response = (JSONObject) result;

        try {
            // A missing array, or a missing key in any entry, throws and skips everything after
            // it, including the adapter; the catch then handles it like an empty result. Entries
            // added before the failure stay in resultItems.
            JSONArray animes = response.getJSONArray(StringDecoder.decode(8836923457446770558L));

            for (int i = 0; i < animes.length(); i++) {
                JSONObject anime = animes.getJSONObject(i);

                String name = anime.getString(StringDecoder.decode(8836923435971934078L));
                // The link and image strings each go through two fixed text substitutions before
                // use. replace swaps every occurrence, and a value that lacks the searched text is
                // left unchanged.
                String siteUrl = anime.getString(StringDecoder.decode(8836923414497097598L))
                        .replace(StringDecoder.decode(8836923388727293822L),
                                StringDecoder.decode(8836923298532980606L))
                        .replace(StringDecoder.decode(8836923294238013310L),
                                StringDecoder.decode(8836923204043700094L));
                String thisImgUrl = anime.getString(StringDecoder.decode(8836923199748732798L))
                        .replace(StringDecoder.decode(8836923178273896318L),
                                StringDecoder.decode(8836923088079583102L))
                        .replace(StringDecoder.decode(8836923083784615806L),
                                StringDecoder.decode(8836922993590302590L));
                String rate = anime.getString(StringDecoder.decode(8836922989295335294L));

                // El enlace solo lleva la URL base cuando contiene la marca; la imagen siempre
                if (siteUrl.contains(StringDecoder.decode(8836922954935596926L))) {
                    siteUrl = fragment.baseUrl + siteUrl;
                }
                String imgUrl = fragment.baseUrl + thisImgUrl;

                Log.d(StringDecoder.decode(8836922924870825854L), siteUrl);
                Log.d(StringDecoder.decode(8836922881921152894L), name);
                // The log shows the image path before baseUrl is prepended.
                Log.d(StringDecoder.decode(8836922838971479934L), thisImgUrl);
                Log.d(StringDecoder.decode(8836922800316774270L), rate);

                // This handler never clears seriesList, so repeated responses append to earlier
                // results, and the adapter below covers all of them.
                fragment.seriesList.add(AnimeItem.ofLink(siteUrl, name, imgUrl, rate));

            }

            AnimeGridAdapter adapter = new AnimeGridAdapter(fragment.getActivity(), fragment.seriesList);
            fragment.zdResultsRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.zdResultsRecycler.setAdapter(adapter);

            fragment.searchProgressBar.setVisibility(View.GONE);
            // The empty check is on the whole seriesList, so items kept from an earlier response
            // count as results.
            if (!fragment.seriesList.isEmpty()) {

                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);

                if (fragment.zdResultsRecycler.getVisibility() == View.VISIBLE) {
                    fragment.linerTextZidLayout.setVisibility(View.VISIBLE);
                    fragment.zidLayout.setVisibility(View.VISIBLE);

                } else {
                    // When zdResultsRecycler is not visible, only the heading is hidden; zidLayout
                    // keeps whatever state it had.
                    fragment.linerTextZidLayout.setVisibility(View.GONE);

                }
            } else {
                if (fragment.searchState != 2) {

                    fragment.searchState = 2;
                    fragment.loadFeedSearchI();

                } else {

                    fragment.searchProgressBar.setVisibility(View.GONE);
                    fragment.linerTextZidLayout.setVisibility(View.GONE);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (fragment.searchState != 2) {

                fragment.searchState = 2;
                fragment.loadFeedSearchI();

            } else {

                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.linerTextZidLayout.setVisibility(View.GONE);

            }
        }

    }

}
