/*
 * Fills fragment.nowItems from one HTTP response. jsoup parses the page, and the index-th matches
 * of three selections become one CategoryItem. The rows are shown through ChartItemsShowTask on
 * the UI thread. Transport failures re-send the request from this same instance, counted in the
 * shared retries array.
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
 * Scrapes up to 12 entries into fragment.nowItems and posts ChartItemsShowTask. It posts
 * ChartItemsErrorTask after the third retry also fails.
 */
public final class SummaryCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * Read and written only through index 0, so the count persists across re-enqueues.
     */
    public final int[] retries;
    public final HttpClient client;
    public final HttpRequest call;

    public SummaryCallback(HomeFragment fragment, int[] retries, HttpClient client, HttpRequest call) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.call = call;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();

        // At counts 0, 1 and 2 a failure re-sends the request and raises the count. At 3 it posts
        // ChartItemsErrorTask, giving four attempts in all.
        if (retries[0] < 3) {
            retries[0]++;
            client.newCall(call).enqueue(this);
        } else {
            // A null activity means the fragment is detached, and then nothing is posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ChartItemsErrorTask(this, e));
            }
        }
    }

    @Override
    public void onResponse(Call httpCall, Response response) {
        try {
            // A non-success response posts the error task instead of the show task.
            if (!response.isSuccessful()) {
                // The unread body is closed so the connection is released.
                response.body().close();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ChartItemsErrorTask(this, new IOException("Unexpected response")));
                }
                return;
            }
            // The whole body is read at once. The three selections are paired only by position.
            Document document = Jsoup.parse(response.body().string());
            Elements links = document.select(StringDecoder.fetchString(8836406575312566142L));
            Elements titles = document.select(StringDecoder.fetchString(8836406278959822718L));
            Elements images = document.select(StringDecoder.fetchString(8836405982607079294L));
            Log.d(StringDecoder.fetchString(8836405694844270462L), StringDecoder.fetchString(8836405677664401278L) + document);
            Log.d(StringDecoder.fetchString(8836405651894597502L), StringDecoder.fetchString(8836405630419761022L) + links);
            Log.d(StringDecoder.fetchString(8836405600354989950L), StringDecoder.fetchString(8836405578880153470L).concat("12"));
            int index = 0;
            // At most 12 entries, bounded by links.size(). Fewer matches in titles or images make
            // get throw into the outer catch, which posts ChartItemsErrorTask.
            while (index < Math.min(12, links.size())) {
                String link = links.get(index).attr(StringDecoder.fetchString(8836405574585186174L))
                        .replace(StringDecoder.fetchString(8836405557405316990L), StringDecoder.fetchString(8836405510160676734L));
                String path = null;

                try {
                    // An invalid decoded pattern makes replaceAll throw. path stays null, and the
                    // item is kept with a null path.
                    path = link.replaceAll(StringDecoder.fetchString(8836405505865709438L), StringDecoder.fetchString(8836405402786494334L));
                    System.out.println(StringDecoder.fetchString(8836405394196559742L) + path);
                } catch (Exception e) {
                    System.err.println(StringDecoder.fetchString(8836405329772050302L) + e.getMessage());
                }
                String text = titles.get(index).text();
                String thumbnail = images.get(index).attr(StringDecoder.fetchString(8836405243872704382L));
                // Entries are added after any the list already holds, and the list is not cleared
                // here.
                this.fragment.nowItems.add(new CategoryItem(path, text, thumbnail));
                Log.d(StringDecoder.fetchString(8836405222397867902L),
                        StringDecoder.fetchString(8836405196628064126L) + link + StringDecoder.fetchString(8836405170858260350L) + text);
                index += 1;
            }
            // This is also posted when links is empty, and the adapter then shows the existing
            // list.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ChartItemsShowTask(this));
            }
        } catch (Exception e) {
            // The wrapped exception's message, seen by the error task, is the cause's toString().
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ChartItemsErrorTask(this, new IOException(e)));
            }
        }
    }
}
