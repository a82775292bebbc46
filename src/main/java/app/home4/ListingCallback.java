/*
 * Fills fragment.movieItems from one HTTP response. It parses the HTML with jsoup and pairs the
 * index-th link, title and image into a CategoryItem. Screen updates are left to the task posted
 * with runOnUiThread. Transport failures re-enqueue this same instance, tracked by the shared
 * one-element retries array.
 */
package app.home4;

import android.util.Log;

import homemodels.CategoryItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import app.http.HttpClient;
import app.http.HttpRequest;
import okhttp3.Response;
import crypto.StringDecoder;

import java.io.IOException;

/**
 * Scrapes up to 12 entries into fragment.movieItems and posts SummaryShowTask. It posts
 * SummaryErrorTask after the third retry also fails.
 */
public final class ListingCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * Shared by every re-send of this instance; whoever creates the callback sets its starting
     * value.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest call;

    public ListingCallback(HomeFragment fragment, int[] retries, HttpClient client, HttpRequest call) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.call = call;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();

        // Starting from 0, three failures re-send the request, raising the count to 3. The fourth
        // failure finds the count at 3 and posts SummaryErrorTask.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(call).enqueue(this);
        } else {
            // A detached fragment returns null here, and no task is posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SummaryErrorTask(this, e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            int index = 0;

            // A non-success response posts the error task instead of the show task.
            if (!(response.isSuccessful())) {
                // Closing the unread body releases the connection before the early return.
                response.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new SummaryErrorTask(this, new IOException("Unexpected response")));
                }
                return;
            }

            // The whole body is read as one string. Links, titles and images are then matched only
            // by their order on the page.
            Document document = Jsoup.parse(response.body().string());

            Elements links = document.select(StringDecoder.fetchString(8836405123613620094L));
            Elements titles = document.select(StringDecoder.fetchString(8836404827260876670L));
            Elements images = document.select(StringDecoder.fetchString(8836404530908133246L));

            Log.d(StringDecoder.fetchString(8836404243145324414L), StringDecoder.fetchString(8836404225965455230L) + document);
            Log.d(StringDecoder.fetchString(8836404200195651454L), StringDecoder.fetchString(8836404178720814974L) + links);
            Log.d(StringDecoder.fetchString(8836404148656043902L), StringDecoder.fetchString(8836404127181207422L).concat("12"));

            // At most 12 entries, bounded by links.size(). Fewer matches in titles or images make
            // get throw into the outer catch, and no show task is posted.
            while (index < Math.min(12, links.size())) {
                String link = links.get(index).attr(StringDecoder.fetchString(8836404122886240126L))
                        .replace(StringDecoder.fetchString(8836404105706370942L), StringDecoder.fetchString(8836404058461730686L));

                String path = null;
                // A bad decoded pattern makes replaceAll throw. path then stays null, and the
                // entry is stored with a null path.
                try {
                    path = link.replaceAll(StringDecoder.fetchString(8836404054166763390L), StringDecoder.fetchString(8836403951087548286L));
                    System.out.println(StringDecoder.fetchString(8836403942497613694L) + path);
                } catch (Exception e) {
                    System.err.println(StringDecoder.fetchString(8836403878073104254L) + e.getMessage());
                }

                String text = titles.get(index).text();
                String thumbnail = images.get(index).attr(StringDecoder.fetchString(8836403792173758334L));
                // Entries are appended to whatever the list already holds from earlier loads.
                this.fragment.movieItems.add(new CategoryItem(path, text, thumbnail));
                Log.d(StringDecoder.fetchString(8836403770698921854L),
                        StringDecoder.fetchString(8836403744929118078L) + link + StringDecoder.fetchString(8836403719159314302L) + text);
                index += 1;
            }
            // This is reached with zero new entries when links is empty, and the show task still
            // runs.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SummaryShowTask(this));
            }
        } catch (Exception e) {
            // Parse errors and out-of-range gets land here. Their message reaches SummaryErrorTask
            // as the cause's toString().
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new SummaryErrorTask(this, new IOException(e)));
            }
        }
    }
}
