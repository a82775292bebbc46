/*
 * Handles the reply to the request BindAdapterRunnable sends. Each matched HTML block becomes an
 * Episode appended to fragment.genreItems, and UpdateListViewsRunnable then rebuilds episodesList
 * and sets the home views' visibility. Retry handling matches HtmlListCallback, with retryCount
 * shared by every resend. Final failures and processing errors, however, post LogErrorRunnable,
 * which only hides loadingView.
 */
package app.anime.loader3;

import android.util.Log;

import java.io.IOException;

import crypto.StringDecoder;
import app.model.Episode;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SecondSourceCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * Created as {0} by BindAdapterRunnable and shared by every resend of request.
     */
    public final int[] retryCount;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public SecondSourceCallback(HomeFragment fragment, int[] retryCount, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // Allows three retries after the first failure, then LogErrorRunnable hides the loading
        // view. Nothing is posted when getActivity() is null.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            // The same callback and array are used each time, so at most four attempts are made:
            // counts 0, 1 and 2 resend, and 3 stops.
            client.b(request).f(this);
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new LogErrorRunnable(SecondSourceCallback.this, e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            if (response.isSuccessful()) {
                Document doc = Jsoup.parse(response.body().string());
                // Removes matching nodes before the block selection below, so they are neither
                // counted nor parsed.
                doc.select(StringDecoder.decode(8836214186547509118L)).remove();
                Elements divLink = doc.select(StringDecoder.decode(8836214173662607230L));
                // The block count is taken once and bounds eq(i) for every field.
                int linksSize = divLink.size();
                // i runs up to divLink.size() - 1 and is passed to g in each field's chain of
                // selections. Any exception ends the loop and is caught below.
                // UpdateListViewsRunnable is then not posted; LogErrorRunnable is posted instead.
                for (int i = 0; i < linksSize; i++) {
                    // Link, name and image are each picked by position from a selection over all
                    // blocks; a selector with fewer matches than blocks yields an empty string for
                    // the later indices.
                    String linkElement = divLink.select(StringDecoder.decode(8836213632496727934L)).select(StringDecoder.decode(8836213623906793342L)).select(StringDecoder.decode(8836213576662153086L)).eq(i).attr(StringDecoder.decode(8836213559482283902L));
                    String nameElement = divLink.select(StringDecoder.decode(8836213520827578238L)).select(StringDecoder.decode(8836213512237643646L)).select(StringDecoder.decode(8836213499352741758L)).eq(i).text()
                            .replaceFirst(StringDecoder.decode(8836213460698036094L), StringDecoder.decode(8836213267424507774L)).replaceFirst(StringDecoder.decode(8836213263129540478L), StringDecoder.decode(8836213237359736702L))
                            .replaceFirst(StringDecoder.decode(8836213233064769406L), StringDecoder.decode(8836213202999998334L)).replaceFirst(StringDecoder.decode(8836213198705031038L), StringDecoder.decode(8836213160050325374L))
                            .replaceFirst(StringDecoder.decode(8836213155755358078L), StringDecoder.decode(8836213125690587006L)).replaceFirst(StringDecoder.decode(8836213121395619710L), StringDecoder.decode(8836213082740914046L))
                            .replaceFirst(StringDecoder.decode(8836213078445946750L), StringDecoder.decode(8836213052676142974L)).replaceFirst(StringDecoder.decode(8836213048381175678L), StringDecoder.decode(8836213026906339198L))
                            .replaceFirst(StringDecoder.decode(8836213022611371902L), StringDecoder.decode(8836212996841568126L));
                    String imageElement = divLink.select(StringDecoder.decode(8836212992546600830L)).eq(i).attr(StringDecoder.decode(8836212983956666238L));
                    // The detail text is prefixed with a decoded constant before it is stored; an
                    // empty match still yields the prefix on its own.
                    String detailElement = divLink.select(StringDecoder.decode(8836212962481829758L)).select(StringDecoder.decode(8836212953891895166L)).eq(i).text();
                    String details = StringDecoder.decode(8836212898057320318L) + detailElement;
                    Log.d(StringDecoder.decode(8836212863697581950L), linkElement);
                    Log.d(StringDecoder.decode(8836212837927778174L), imageElement);
                    // Episode takes link first and name second, unlike Genre in HtmlListCallback,
                    // which takes name first.
                    fragment.genreItems.add(new Episode(linkElement, nameElement, details, imageElement));
                }
                if (fragment.getActivity() != null) {
                    // Posted once, after the loop. When getActivity() is null, the loading view is never
                    // hidden on this path.
                    fragment.getActivity().runOnUiThread(new UpdateListViewsRunnable(SecondSourceCallback.this));
                }
            } else {
                // Only the body is closed: there is no retry and no UI update, and loadingView
                // keeps whatever visibility it had.
                response.body().close();
            }
        } catch (Exception e) {
            // Wrapped in an IOException because LogErrorRunnable only accepts that type.
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new LogErrorRunnable(SecondSourceCallback.this, new IOException(e)));
            }
        }
    }
}
