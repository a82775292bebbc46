/*
 * Parses an OkHttp response for SearchDialogFragment with Jsoup and appends one AnimeEntry per
 * matched element to its resultItems. It then posts a HomeListUpdater to the UI thread to show
 * them. onFailure only hides the two progress views and starts no retry. Neither path touches the
 * views when the fragment has no activity.
 */
package app.home8;

import android.util.Log;
import android.view.View;

import java.io.IOException;

import crypto.StringDecoder;
import model.AnimeEntry;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EpisodeFeedCallback implements Callback {

    public final SearchDialogFragment fragment;

    public EpisodeFeedCallback(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // Callback
    public final void onFailure(Call call, IOException exception) {
        final SearchDialogFragment dialog = this.fragment;
        // View changes have to run on the UI thread, and getActivity() is null once the fragment
        // is detached, so both are checked here.
        if (dialog.getActivity() != null) {
            dialog.getActivity().runOnUiThread(() -> {
                dialog.loadMoreProgress.setVisibility(View.GONE);
                dialog.loadingSpinner.setVisibility(View.GONE);
            });
        }
    }

    @Override // Callback
    public final void onResponse(Call call, Response response) {
        try {
            final boolean isSuccessful = response.isSuccessful();
            SearchDialogFragment dialog = this.fragment;
            if (isSuccessful) {
                final Document htmlDocument = Jsoup.parse(response.body().string());
                final Elements titleElements = htmlDocument.select(StringDecoder.decode(8837173785320650622L));
                final int itemCount = titleElements.size();
                Log.d(StringDecoder.decode(8837173708011239294L), StringDecoder.decode(8837173690831370110L) + htmlDocument);
                Log.d(StringDecoder.decode(8837173665061566334L), StringDecoder.decode(8837173643586729854L) + titleElements);
                Log.d(StringDecoder.decode(8837173613521958782L), StringDecoder.decode(8837173592047122302L) + itemCount);
                // itemCount bounds the loop, but each field comes from its own selection through
                // eq(i). When that selection has fewer matches, eq(i) is empty and attr or text
                // returns an empty string, so the entry is still added.
                for (int i = 0; i < itemCount; i++) {
                    String titleHref = titleElements.select(StringDecoder.decode(8837173587752155006L)).select(StringDecoder.decode(8837173540507514750L)).select(StringDecoder.decode(8837173531917580158L)).eq(i).attr(StringDecoder.decode(8837173514737710974L));
                    // The baseUrl prefix is added only when urlList contains this entry; the
                    // same check decides for every item.
                    if (dialog.urlList.contains(StringDecoder.decode(8837173454608168830L))) {
                        titleHref = dialog.baseUrl + StringDecoder.decode(8837173428838365054L) + titleHref;
                    }
                    Log.d(StringDecoder.decode(8837173420248430462L), titleHref);
                    String subtext = titleElements.select(StringDecoder.decode(8837173394478626686L)).select(StringDecoder.decode(8837173355823921022L)).eq(i).text();
                    String imageSrc = titleElements.select(StringDecoder.decode(8837173317169215358L)).select(StringDecoder.decode(8837173278514509694L)).select(StringDecoder.decode(8837173226974902142L)).eq(i).attr(StringDecoder.decode(8837173166845359998L));
                    // Same pattern as for the link, but decided by titleList, so the link prefix
                    // and the image prefix are chosen independently.
                    if (dialog.titleList.contains(StringDecoder.decode(8837173145370523518L))) {
                        imageSrc = dialog.baseUrl + StringDecoder.decode(8837173119600719742L) + imageSrc;
                    }
                    Log.d(StringDecoder.decode(8837173111010785150L), imageSrc);
                    // resultItems is not cleared anywhere in this callback, so each response adds
                    // to the entries already there.
                    dialog.resultItems.add(AnimeEntry.ofLink(titleHref, subtext, imageSrc));
                    Log.d(StringDecoder.decode(8837173080946014078L), StringDecoder.decode(8837173055176210302L) + titleHref + StringDecoder.decode(8837173029406406526L) + subtext);
                }
            } else {
                // The UI update below still runs after a failed status, so the progress views are
                // hidden and pageNumber advances with no new entries.
                response.body().close();
            }
            if (dialog.getActivity() != null) {
                dialog.getActivity().runOnUiThread(new HomeListUpdater(this));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
