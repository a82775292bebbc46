/*
 * Turns one background HTTP response into the rows of fragment.episodeItems. The page is parsed
 * with jsoup, and three selections (link, title, image) are read side by side, so the index-th
 * match of each forms one CategoryItem. The result reaches the screen only through a Runnable
 * handed to runOnUiThread; this class never touches a view itself. The fragment's list and the
 * one-element retries array are the only state it shares, and the retries array is updated in
 * place each time this same instance re-enqueues itself.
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
 * Scrapes up to 12 entries into fragment.episodeItems and posts RecordsShowTask. It posts
 * RecordsErrorTask after the third retry also fails.
 */
public final class ChartItemsCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * A one-element array, so the count can change behind a final field and every re-enqueue of
     * this instance sees the same value.
     */
    public final int[] retries;
    public final HttpClient client;
    /**
     * Kept so onFailure can pass it back to client.newCall and send the same request again.
     */
    public final HttpRequest call;

    public ChartItemsCallback(HomeFragment fragment, int[] retries, HttpClient client, HttpRequest call) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.call = call;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
        // With the count starting at 0, failures seen at 0, 1 and 2 raise it to 1, 2 and 3 and
        // re-send the request. The failure seen at 3 posts the error task, so four attempts are
        // made in all.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(call).enqueue(this);
        } else {
            // getActivity() returns null once the fragment is detached, and then nothing is
            // posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new RecordsErrorTask(this, e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // A non-success response posts the error task instead of the show task.
            if (!(response.isSuccessful())) {
                response.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new RecordsErrorTask(this, new IOException("Unexpected response")));
                }
                return;
            }
            // string() reads the whole body at once. The three selections below are tied to each
            // other only by position.
            Document document = Jsoup.parse(response.body().string());
            Elements links = document.select(StringDecoder.fetchString(8836408027011512190L));
            Elements titles = document.select(StringDecoder.fetchString(8836407730658768766L));
            Elements images = document.select(StringDecoder.fetchString(8836407434306025342L));
            Log.d(StringDecoder.fetchString(8836407146543216510L), StringDecoder.fetchString(8836407129363347326L) + document);
            Log.d(StringDecoder.fetchString(8836407103593543550L), StringDecoder.fetchString(8836407082118707070L) + links);
            Log.d(StringDecoder.fetchString(8836407052053935998L), StringDecoder.fetchString(8836407030579099518L).concat("12"));

            // At most 12 entries, bounded by links.size(). Fewer matches in titles or images make
            // get throw into the outer catch, which keeps the items added so far and posts
            // RecordsErrorTask.
            int index = 0;
            while (true) {
                if (index < Math.min(12, links.size())) {
                    String link = links.get(index).attr(StringDecoder.fetchString(8836407026284132222L))
                            .replace(StringDecoder.fetchString(8836407009104263038L), StringDecoder.fetchString(8836406961859622782L));

                    String path = null;
                    // If the decoded regex or replacement is invalid, replaceAll throws, path
                    // stays null, and the item is still added with a null path.
                    try {
                        path = link.replaceAll(StringDecoder.fetchString(8836406957564655486L), StringDecoder.fetchString(8836406854485440382L));
                        System.out.println(StringDecoder.fetchString(8836406845895505790L) + path);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.fetchString(8836406781470996350L) + e.getMessage());
                    }

                    String text = titles.get(index).text();
                    String thumbnail = images.get(index).attr(StringDecoder.fetchString(8836406695571650430L));
                    // The list is appended to and not cleared here, so entries from an earlier
                    // response stay ahead of these.
                    this.fragment.episodeItems.add(new CategoryItem(path, text, thumbnail));
                    Log.d(StringDecoder.fetchString(8836406674096813950L),
                            StringDecoder.fetchString(8836406648327010174L) + link + StringDecoder.fetchString(8836406622557206398L) + text);
                    index++;
                } else {
                    break;
                }
            }
            // This is also posted when links is empty; the adapter is then built over the list as
            // it already stands.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new RecordsShowTask(this));
            }
        } catch (Exception e) {
            // Wrapping the cause in IOException(e) makes the error task's getMessage() return the
            // cause's toString().
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new RecordsErrorTask(this, new IOException(e)));
            }
        }
    }
}
