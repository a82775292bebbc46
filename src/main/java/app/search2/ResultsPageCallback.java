/*
 * An OkHttp callback that fills the home fragment's nowShowing list from an HTML page, then shows
 * or hides the home sections. onFailure sends the same request again while a shared one-element
 * counter stays below 3, then posts PrintErrorRunnable. onResponse parses the body with Jsoup and
 * reads each item's image, link and title by index. It cleans the title through a fixed
 * replacement chain and appends a ListItemModel. On a normal finish or on any exception it posts
 * ShowResultsRunnable, whose choice of visible views depends on whether nowShowing is empty.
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

public final class ResultsPageCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * Holds the retries made so far, updated in place. Starting from 0, three retries are allowed,
     * for at most four sends in all.
     */
    public final int[] pageCounter;
    public final HttpClient client;
    /**
     * The client and request are kept so that onFailure can send the identical request again.
     */
    public final HttpRequest request;

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();

        if (this.pageCounter[0] < 3) {
            int[] counter = this.pageCounter;
            counter[0] = counter[0] + 1;
            // Re-enqueues this same instance, so the counter keeps growing across retries.
            this.client.newCall(this.request).enqueue(this);
        } else {
            Fragment homeFragment = this.fragment;
            if (homeFragment.getActivity() != null) {
                // The final failure only prints the message. The spinner and section views keep
                // their current state.
                homeFragment.getActivity().runOnUiThread(new PrintErrorRunnable(exception));
            }
        }
    }



    @Override // Callback
    public final void onResponse(Call call, Response httpResponse) {
        try {
            // A non-success status returns here without posting ShowResultsRunnable, so nowShowing
            // and the views stay as they were.
            if (!httpResponse.isSuccessful()) {
                // The body is closed here because it is never read on this path.
                httpResponse.body().close();
                return;
            }

            // string() reads the whole body and closes it.
            Document document = Jsoup.parse(httpResponse.body().string());
            Elements items = document.select(StringDecoder.decode(8836670440923363198L));
            // Images are a separate selection matched to items by index. Both selections must be
            // in the same order, with at least as many images as items. Otherwise get(i) throws
            // and the outer catch drops the rest, then shows the items parsed so far.
            Elements imageItems = document.select(StringDecoder.decode(8836669934117222270L));


            // Only the count of items drives the loop, so any surplus image elements are ignored.
            int size = items.size();
            Log.d(StringDecoder.decode(8836669362886571902L), StringDecoder.decode(8836669345706702718L) + document);
            Log.d(StringDecoder.decode(8836669319936898942L), StringDecoder.decode(8836669298462062462L) + items);
            Log.d(StringDecoder.decode(8836669268397291390L), StringDecoder.decode(8836669246922454910L) + size);

            for (int i = 0; i < size; i++) {
                String imageAttr = imageItems.get(i).attr(StringDecoder.decode(8836669242627487614L));
                String imageUrl = null;

                try {
                    // If the rewrite throws, imageUrl stays null and the item is still added.
                    imageUrl = imageAttr.replaceAll(StringDecoder.decode(8836669203972781950L), StringDecoder.decode(8836669100893566846L));
                    System.out.println(StringDecoder.decode(8836669092303632254L) + imageUrl);
                } catch (Exception e) {
                    System.err.println(StringDecoder.decode(8836669027879122814L) + e.getMessage());
                }

                String link = items.get(i).attr(StringDecoder.decode(8836668941979776894L));

				Log.d(StringDecoder.decode(8836668920504940414L), link);

                String title = items.get(i).attr(StringDecoder.decode(8836668877555267454L));

                // Each replaceFirst takes a regular expression and changes only its first match,
                // applied in this order. The closing replace swaps every occurrence of a literal
                // string.
                title = title.replaceFirst(StringDecoder.decode(8836668851785463678L), StringDecoder.decode(8836668817425725310L))
                        .replaceFirst(StringDecoder.decode(8836668813130758014L), StringDecoder.decode(8836668787360954238L))
                        .replaceFirst(StringDecoder.decode(8836668783065986942L), StringDecoder.decode(8836668761591150462L))
                        .replaceFirst(StringDecoder.decode(8836668757296183166L), StringDecoder.decode(8836668722936444798L))
                        .replaceFirst(StringDecoder.decode(8836668718641477502L), StringDecoder.decode(8836668692871673726L))
                        .replaceFirst(StringDecoder.decode(8836668688576706430L), StringDecoder.decode(8836668654216968062L))
                        .replaceFirst(StringDecoder.decode(8836668649922000766L), StringDecoder.decode(8836668628447164286L))
                        .replaceFirst(StringDecoder.decode(8836668624152196990L), StringDecoder.decode(8836668594087425918L))
                        .replaceFirst(StringDecoder.decode(8836668589792458622L), StringDecoder.decode(8836668564022654846L))
                        .replaceFirst(StringDecoder.decode(8836668559727687550L), StringDecoder.decode(8836668538252851070L))
                        .replaceFirst(StringDecoder.decode(8836668533957883774L), StringDecoder.decode(8836668512483047294L))
                        .replaceFirst(StringDecoder.decode(8836668508188079998L), StringDecoder.decode(8836668482418276222L))
                        .replaceFirst(StringDecoder.decode(8836668478123308926L), StringDecoder.decode(8836668452353505150L))
                        .replaceFirst(StringDecoder.decode(8836668448058537854L), StringDecoder.decode(8836668422288734078L))
                        .replaceFirst(StringDecoder.decode(8836668417993766782L), StringDecoder.decode(8836668379339061118L))
                        .replaceFirst(StringDecoder.decode(8836668375044093822L), StringDecoder.decode(8836668340684355454L))
                        .replace(StringDecoder.decode(8836668336389388158L), StringDecoder.decode(8836668276259846014L));

                Log.d(StringDecoder.decode(8836668271964878718L), title);

                // Add to list for display
				this.fragment.nowShowing.add(
					new ListItemModel(imageUrl, title, link, StringDecoder.decode(8836668246195074942L))
				);
            }

            // notify UI
            if (fragment.getActivity() != null) {
                // Posted to the UI thread because OkHttp runs this callback off the main thread
                // and the runnable changes views.
                fragment.getActivity().runOnUiThread(new ShowResultsRunnable(this));
            }
        } catch (Exception e) {
            // Any exception, including index or parse errors, is logged, and
            // ShowResultsRunnable is still posted with the items parsed so far.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ShowResultsRunnable(this));
            }
        }
    }

    public ResultsPageCallback(HomeFragment homeFragment, int[] pageCounter, HttpClient httpClient, HttpRequest httpRequest) {
        this.fragment = homeFragment;
        this.pageCounter = pageCounter;
        this.client = httpClient;
        this.request = httpRequest;
    }
}
