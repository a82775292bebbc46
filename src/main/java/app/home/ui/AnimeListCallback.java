/*
 * Fetches one HTML listing page for the home preview slider and turns each matched element into a
 * MovieItem in HomeFragment.previewItems. It then posts ApplyAnimeListTask to bind the slider. The
 * int[] retryCount is a one-slot box, so the count survives each reissue of the same request, and
 * every reissue passes this same callback back in. HomeContentLoader starts the count at 0. Once
 * the reissues are used up, ShowNetworkErrorTask is posted to hide the spinner and show the home
 * title layout. Views are touched only through runOnUiThread, and each post is skipped once the
 * fragment has no activity.
 */
package app.home.ui;

import android.util.Log;

import crypto.StringDecoder;
import model.MovieItem;

import java.io.IOException;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class AnimeListCallback implements Callback {
    public final HomeFragment fragment;
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public AnimeListCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The counter goes 0, 1, 2, 3 across failures, so the request is tried at most four times
        // in all: the first call plus three reissues.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ShowNetworkErrorTask(this, e));
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // An unsuccessful response reads the body to its end and returns without posting
            // anything, so no UI step follows it and the spinner is left as it was.
            if (!response.isSuccessful()) {
                response.body().string();
                return;
            }
            Document htmlDocument = Jsoup.parse(response.body().string());

            Elements htmlElements = htmlDocument.select(StringDecoder.decode(8836343696991352702L));
            int itemCount = htmlElements.size();

            Log.d(StringDecoder.decode(8836343589617170302L), StringDecoder.decode(8836343572437301118L) + htmlDocument);
            Log.d(StringDecoder.decode(8836343546667497342L), StringDecoder.decode(8836343525192660862L) + htmlElements);
            Log.d(StringDecoder.decode(8836343495127889790L), StringDecoder.decode(8836343473653053310L) + itemCount);

            // Index i is paired across three separate nested selections taken over every matched
            // item. Title, path and image therefore line up only when each item yields exactly one
            // match per selection. When a selection has fewer than i+1 matches, eq(i) is empty and
            // attr or text give an empty string.
            for (int i = 0; i < itemCount; i++) {
                String rawTitle = htmlElements
                        .select(StringDecoder.decode(8836343469358086014L))
                        .select(StringDecoder.decode(8836343374868805502L))
                        .select(StringDecoder.decode(8836343297559394174L))
                        .eq(i)
                        .attr(StringDecoder.decode(8836343280379524990L))
                        .replace(StringDecoder.decode(8836343263199655806L), StringDecoder.decode(8836343215955015550L));
                String title = null;
                try {
                    // If replaceAll throws, the error is printed and title stays null, and the
                    // MovieItem below is still added with a null title.
                    title = rawTitle.replaceAll(StringDecoder.decode(8836343211660048254L), StringDecoder.decode(8836343108580833150L));
                    System.out.println(StringDecoder.decode(8836343099990898558L) + title);
                } catch (Exception e) {
                    System.err.println(StringDecoder.decode(8836343035566389118L) + e.getMessage());
                }
                String path = htmlElements.select(StringDecoder.decode(8836342949667043198L))
                        .select(StringDecoder.decode(8836342850882795390L))
                        .eq(i)
                        .text();

                String image = htmlElements.select(StringDecoder.decode(8836342760688482174L))
                        .select(StringDecoder.decode(8836342666199201662L))
                        .select(StringDecoder.decode(8836342588889790334L))
                        .eq(i)
                        .attr(StringDecoder.decode(8836342580299855742L));

                // Decoded value is not used
                StringDecoder.decode(8836342558825019262L);
                fragment.previewItems.add(new MovieItem(path, title, image));
                // The filter runs over the whole list after every add, so entries added earlier
                // are also dropped when their path contains the decoded text.
                Iterator<MovieItem> iterator = fragment.previewItems.iterator();
                while (iterator.hasNext()) {
                    MovieItem item = iterator.next();
                    if (item.path.contains(StringDecoder.decode(8836342554530051966L))) {
                        iterator.remove();
                    }
                }
            }
            // Posted once after the loop, even when no element matched, so the slider is still
            // rebound and the episode load still starts.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ApplyAnimeListTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
