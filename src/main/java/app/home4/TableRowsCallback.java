/*
 * Turns the listing page into ScrapedEntry objects by pairing the index-th link, title and poster.
 * After every addition it sweeps the whole previewItems list and drops entries whose name contains
 * a decoded string. Unlike the card callbacks, this loop has no 12-entry limit and walks every
 * link. The same instance is re-enqueued on transport failure and shares its count through the
 * retries array.
 */
package app.home4;

import android.util.Log;

import model.ScrapedEntry;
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
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles the listing response: fills fragment.previewItems and posts LoadAdapterRunnable on the
 * UI thread. A failed request is retried up to three times before PrintErrorRunnable is posted.
 */
public final class TableRowsCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * One-element array; index 0 is the count that every re-send of this instance reads and
     * raises.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest call;

    public TableRowsCallback(HomeFragment fragment, int[] retries, HttpClient client, HttpRequest call) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.call = call;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();

        // Starting from 0, the first three failures re-send the request and leave the count at 3.
        // The fourth posts PrintErrorRunnable.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(call).enqueue(this);
        } else {
            // This is null after the fragment detaches, and in that case nothing is posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new PrintErrorRunnable(this, e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // A non-success response posts PrintErrorRunnable instead of LoadAdapterRunnable.
            if ((response.isSuccessful())) {
                Document document = Jsoup.parse(response.body().string());
                Elements links = document.select(StringDecoder.fetchString(8836411158042670974L));
                Elements titles = document.select(StringDecoder.fetchString(8836410861689927550L));
                Elements posters = document.select(StringDecoder.fetchString(8836410565337184126L));
                // The loop length comes from links alone. If titles or posters have fewer matches,
                // get(i) throws into the outer catch, and the entries already added remain.
                int size = links.size();
                Log.d(StringDecoder.fetchString(8836410277574375294L), StringDecoder.fetchString(8836410260394506110L) + document);
                Log.d(StringDecoder.fetchString(8836410234624702334L), StringDecoder.fetchString(8836410213149865854L) + links);
                Log.d(StringDecoder.fetchString(8836410183085094782L), StringDecoder.fetchString(8836410161610258302L) + size);

                for (int i = 0; i < size; i++) {
                    String link = links.get(i).attr(StringDecoder.fetchString(8836410157315291006L))
                            .replace(StringDecoder.fetchString(8836410140135421822L), StringDecoder.fetchString(8836410092890781566L));
                    String path = null;
                    try {
                        // If replaceAll throws, path stays null and the entry is still added.
                        path = link.replaceAll(StringDecoder.fetchString(8836410088595814270L), StringDecoder.fetchString(8836409985516599166L));
                        System.out.println(StringDecoder.fetchString(8836409976926664574L) + path);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.fetchString(8836409912502155134L) + e.getMessage());
                    }

                    String text = titles.get(i).text();
                    String thumbnail = posters.get(i).attr(StringDecoder.fetchString(8836409826602809214L));
                    // The list is appended to and not cleared here, so entries from earlier loads
                    // are kept.
                    ArrayList<ScrapedEntry> arr = fragment.previewItems;
                    // decoded value is not used
                    StringDecoder.fetchString(8836409805127972734L);
                    arr.add(new ScrapedEntry(text, path, thumbnail));
                    // Iterator.remove avoids the ConcurrentModificationException that removing
                    // through the list during iteration would raise. The whole list is swept on
                    // every pass, so with n links it is scanned n times, and earlier entries are
                    // filtered too.
                    Iterator<ScrapedEntry> it = fragment.previewItems.iterator();
                    while (it.hasNext()) {
                        ScrapedEntry next = it.next();
                        if (next.name.contains(StringDecoder.fetchString(8836409800833005438L))) {
                            it.remove();
                        }
                    }
                    Log.d(StringDecoder.fetchString(8836409787948103550L),
                            StringDecoder.fetchString(8836409762178299774L) + link + StringDecoder.fetchString(8836409736408495998L) + text);
                }
                // This is posted even when the page had no links.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new LoadAdapterRunnable(this));
                }
            } else {
                // The unread body is closed to release the connection.
                response.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new PrintErrorRunnable(this, new IOException("Unexpected response")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // IOException(e) gives the error runnable the cause's toString() as its message.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new PrintErrorRunnable(this, new IOException(e)));
            }
        }
    }
}
