/*
 * An OkHttp callback that fills the home fragment's movies list from an HTML page. onFailure sends
 * the same request again while a shared one-element counter stays below 3, then posts
 * ShowErrorRunnable. onResponse parses the page with Jsoup and pairs two element selections by
 * index to get each item's image, link and title. It cleans each title with a fixed chain of
 * replacements and adds a ListItemModel per item. A normal finish and any exception both post
 * SetAdapterRunnable to the UI thread, which binds the list to animeRecycler.
 */
package app.search2;

import android.util.Log;

import androidx.fragment.app.Fragment;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import crypto.StringDecoder;
import app.models.ListItemModel;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import java.io.IOException;

public final class NextPageCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * Holds the count of retries made, in a one-element array that onFailure bumps in place.
     * Starting from 0, the values 0, 1 and 2 each allow a retry, so the request is sent at most
     * four times before the error view is shown.
     */
    public final int[] pageCounter;
    public final HttpClient client;
    /**
     * The client and request are kept so that a failed call can be sent again unchanged.
     */
    public final HttpRequest request;



    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();

        if (this.pageCounter[0] < 3) {
            int[] counter = this.pageCounter;
            counter[0] = counter[0] + 1;

            HttpClient httpClient = this.client;
            HttpRequest httpRequest = this.request;
            // Enqueues this same callback, so a later success lands in onResponse with the same
            // fragment and counter.
            httpClient.newCall(httpRequest).enqueue(this);
        } else {
            Fragment homeFragment = this.fragment;
            // The error runnable is posted only while the fragment has an activity; otherwise the
            // failure ends with the stack trace alone.
            if (homeFragment.getActivity() != null) {
                homeFragment.getActivity().runOnUiThread(new ShowErrorRunnable(this, exception));
            }
        }
    }



    @Override // Callback
    public final void onResponse(Call call, Response httpResponse) {
        try {
            // A non-success response ends here with no retry, and shows the error view.
            if (!httpResponse.isSuccessful()) {
                // The body is closed here because it is never read on this path.
                httpResponse.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ShowErrorRunnable(this, new IOException("Unexpected response")));
                }
                return;
            }

            // string() reads the whole body into memory and closes it.
            Document document = Jsoup.parse(httpResponse.body().string());
            Elements items = document.select(StringDecoder.decode(8836668241900107646L));
            // Matched to items by position. Fewer image elements than items makes get(i) throw,
            // which skips the remaining items; the catch shows those added so far.
            Elements imageItems = document.select(StringDecoder.decode(8836667735093966718L));

            // The loop count comes from items alone, so any extra image elements are ignored.
            int size = items.size();
            Log.d(StringDecoder.decode(8836667163863316350L), StringDecoder.decode(8836667146683447166L) + document);
            Log.d(StringDecoder.decode(8836667120913643390L), StringDecoder.decode(8836667099438806910L) + items);
            Log.d(StringDecoder.decode(8836667069374035838L), StringDecoder.decode(8836667047899199358L) + size);

            for (int i = 0; i < size; i++) {
                String imageAttr = imageItems.get(i).attr(StringDecoder.decode(8836667043604232062L));
                String imageUrl = null;

                try {
                    // If the rewrite throws, imageUrl stays null and the item is still added with
                    // a null image.
                    imageUrl = imageAttr.replaceAll(StringDecoder.decode(8836667004949526398L), StringDecoder.decode(8836666901870311294L));
                    System.out.println(StringDecoder.decode(8836666893280376702L) + imageUrl);
                } catch (Exception e) {
                    System.err.println(StringDecoder.decode(8836666828855867262L) + e.getMessage());
                }

                String link = items.get(i).attr(StringDecoder.decode(8836666742956521342L));

				Log.d(StringDecoder.decode(8836666721481684862L), link);

                String title = items.get(i).attr(StringDecoder.decode(8836666678532011902L));

                // Each replaceFirst treats its first argument as a regular expression and changes
                // only the first match, in this order. The final replace swaps every occurrence of
                // a literal string.
                title = title.replaceFirst(StringDecoder.decode(8836666652762208126L), StringDecoder.decode(8836666618402469758L))
                        .replaceFirst(StringDecoder.decode(8836666614107502462L), StringDecoder.decode(8836666588337698686L))
                        .replaceFirst(StringDecoder.decode(8836666584042731390L), StringDecoder.decode(8836666562567894910L))
                        .replaceFirst(StringDecoder.decode(8836666558272927614L), StringDecoder.decode(8836666523913189246L))
                        .replaceFirst(StringDecoder.decode(8836666519618221950L), StringDecoder.decode(8836666493848418174L))
                        .replaceFirst(StringDecoder.decode(8836666489553450878L), StringDecoder.decode(8836666455193712510L))
                        .replaceFirst(StringDecoder.decode(8836666450898745214L), StringDecoder.decode(8836666429423908734L))
                        .replaceFirst(StringDecoder.decode(8836666425128941438L), StringDecoder.decode(8836666395064170366L))
                        .replaceFirst(StringDecoder.decode(8836666390769203070L), StringDecoder.decode(8836666364999399294L))
                        .replaceFirst(StringDecoder.decode(8836666360704431998L), StringDecoder.decode(8836666339229595518L))
                        .replaceFirst(StringDecoder.decode(8836666334934628222L), StringDecoder.decode(8836666313459791742L))
                        .replaceFirst(StringDecoder.decode(8836666309164824446L), StringDecoder.decode(8836666283395020670L))
                        .replaceFirst(StringDecoder.decode(8836666279100053374L), StringDecoder.decode(8836666253330249598L))
                        .replaceFirst(StringDecoder.decode(8836666249035282302L), StringDecoder.decode(8836666223265478526L))
                        .replaceFirst(StringDecoder.decode(8836666218970511230L), StringDecoder.decode(8836666180315805566L))
                        .replaceFirst(StringDecoder.decode(8836666176020838270L), StringDecoder.decode(8836666141661099902L))
                        .replace(StringDecoder.decode(8836666137366132606L), StringDecoder.decode(8836666077236590462L));

                Log.d(StringDecoder.decode(8836666072941623166L), title);

                // Add to list for display
				this.fragment.movies.add(
					new ListItemModel(imageUrl, title, link, StringDecoder.decode(8836666047171819390L))
				);
            }

            // notify UI
            if (fragment.getActivity() != null) {
                // The runnable touches views, so it is posted to the UI thread; OkHttp calls this
                // method on a background thread.
                fragment.getActivity().runOnUiThread(new SetAdapterRunnable(this));
            }
        } catch (Exception e) {
            // Any failure is logged, and the adapter update still shows what was added before it.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SetAdapterRunnable(this));
            }
        }
    }

    /**
     * Holds the retry state passed in by the caller; the counter array is shared, not copied.
     */
    public NextPageCallback(HomeFragment homeFragment, int[] pageCounter, HttpClient httpClient, HttpRequest httpRequest) {
        this.fragment = homeFragment;
        this.pageCounter = pageCounter;
        this.client = httpClient;
        this.request = httpRequest;
    }
}
