/*
 * Loads the home fragment's movies row from HTML. onResponse parses the page with Jsoup into
 * AnimeItem entries in fragment.moviesItems and then posts ArticleAdapterSetupTask to bind them.
 * onFailure gives request and this same callback back to call while the shared retryCount is below
 * 3. After that, or when parsing throws, it posts NetworkErrorReporter, which hides the spinner.
 * OkHttp runs these callbacks off the main thread, so every view change here goes through
 * runOnUiThread.
 */
package app.feed2;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;

import app.model.AnimeItem;

import static crypto.StringDecoder.decode;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class AltHtmlFeedCallback implements Callback {

    public final HomeFragment fragment;
    /**
     * A single-element array, so the count is shared by reference with whoever built this callback
     * and carries across every retry that reuses this instance.
     */
    public final int[] retryCount;
    public final cg.u_2 call;
    public final cg.w_2 request;

    public AltHtmlFeedCallback(HomeFragment fragment, int[] retryCount, cg.u_2 call, cg.w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.call = call;
        this.request = request;
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        try {
            // A non-success status closes the body and returns without posting anything, so the
            // spinner and the row are left as they were.
            if (!response.isSuccessful()) {
                response.body().close();
                return;
            }
            String body = response.body().string();

            // Any exception while parsing lands in the catch below, which reports it. Items added
            // before it stay in moviesItems, but no adapter refresh is posted.
            Elements elements = Jsoup.parse(body).select(decode(8836939877106743166L));
            // The i-th match of each sub-selector is paired with the i-th outer element, so image,
            // name and url line up by index. A sub-selector with fewer matches gives an empty
            // string for that field.
            for (int i = 0; i < elements.size(); i++) {
                String image = elements.select(decode(8836939675243280254L))
                        .select(decode(8836939623703672702L)).eq(i)
                        .attr(decode(8836939606523803518L));
                // The image value is rewritten and prefixed only when headerText lacks the marker.
                // Otherwise the raw attribute is kept.
                if (image != null && !fragment.headerText.contains(decode(8836939567869097854L)))
                    image = decode(8836939520624457598L) + image
                            .replace(decode(8836939464789882750L), decode(8836939426135177086L));
                String name = elements.select(decode(8836939421840209790L))
                        .select(decode(8836939370300602238L))
                        .select(decode(8836939310171060094L)).eq(i)
                        .text().replaceFirst(decode(8836939280106289022L), decode(8836938906444134270L));
                String url = elements.select(decode(8836938902149166974L))
                        .select(decode(8836938850609559422L)).eq(i)
                        .attr(decode(8836938842019624830L));
                Log.d(decode(8836938820544788350L), image);
                Log.d(decode(8836938794774984574L), url);
                fragment.moviesItems.add(new AnimeItem(image, name, url));
                // drop every item whose image matches one of the excluded markers
                for (Iterator<AnimeItem> iterator = fragment.moviesItems.iterator(); iterator.hasNext(); ) {
                    AnimeItem item = iterator.next();
                    if (item.image.contains(decode(8836938764710213502L))
                            ||
                            item.image.contains(decode(8836938653041063806L))) {
                        iterator.remove();
                    }
                }
            }
            // Skipped when the fragment is detached, because getActivity then returns null and
            // there is no UI thread to post to.
            if (fragment.getActivity() != null)
                fragment.getActivity().runOnUiThread(new ArticleAdapterSetupTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.getActivity() != null)
                fragment.getActivity().runOnUiThread(new NetworkErrorReporter(this, new IOException(e)));
        }
    }


    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // Counting from 0, the first three failures retry and the fourth posts the error. Nothing
        // here resets the count.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            call.b(request).f(this);
        } else if (fragment.getActivity() != null) {//show the error on failure
            fragment.getActivity().runOnUiThread(new NetworkErrorReporter(this, e));
        }
    }
}
