/*
 * Fills Server_Activity_SR's items from three sources. The first is an OkHttp HTML response parsed
 * with Jsoup. The second is a string given to f and passed to parseQuietPackedPage. The third is a
 * list given to a, where each entry's field a becomes an item. The OkHttp path ends by posting
 * SetupRecyclerRunnable to bind the items. Failures on every path hide the progress view, and e
 * only logs.
 */
package app.server;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import java.io.IOException;
import java.util.ArrayList;

import crypto.StringDecoder;
import model.ServerData;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ItemListCallback implements Callback, k2.b_2, z5.a_2 {

    public final Server_Activity_SR activity;
    /**
     * The page address this callback serves. onResponse passes it to originOf, f passes it to
     * parseQuietPackedPage, and a stores it in each ServerData.
     */
    public final String url;

    public ItemListCallback(Server_Activity_SR activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                Document document = Jsoup.parse(response.body().string());
                Elements itemServer = document.select(StringDecoder.a(8836533139408844670L));
                int serverSize = itemServer.size();

                for (int i = 0; i < serverSize; i++) {
                    // The i-th match of the nested selectors supplies the attribute. If there are
                    // fewer matches than itemServer elements, eq(i) is empty and attr returns an
                    // empty string, which the check below skips.
                    String source = itemServer.select(StringDecoder.a(8836533113639040894L))
                            .select(StringDecoder.a(8836533087869237118L))
                            .eq(i).attr(StringDecoder.a(8836533057804466046L));
                    String type = StringDecoder.a(8836533040624596862L);
                    int defaultIndex = Server_Activity_SR.defaultIndex;
                    // This is derived from the same url on every pass, so all items from one
                    // response share the same base.
                    String baseUrl = activity.originOf(url);
                    String videoUrl = source;

                    // Adds the prefix to a non-empty link that lacks it, so the prefix never doubles.
                    if (!videoUrl.isEmpty() && !videoUrl.startsWith(StringDecoder.a(8836532989084989310L))) {
                        videoUrl = StringDecoder.a(8836532950430283646L) + videoUrl;
                    }

                    Log.d(StringDecoder.a(8836532920365512574L), baseUrl);
                    Log.d(StringDecoder.a(8836532868825905022L), videoUrl);

                    // An empty attribute produces no item, only a printed notice, so the items
                    // list can end up shorter than serverSize.
                    if (!videoUrl.isEmpty()) {
                        activity.items.add(new ServerData(videoUrl, type, activity.title, activity.subtitle, activity.linkPath, baseUrl, StringDecoder.a(8836532795811460990L)));
                    } else {
                        System.out.println(StringDecoder.a(8836532791516493694L));
                    }
                }
            } else {
                response.body().close();
            }

            // Posted even when response.isSuccessful() is false. An exception hides the progress view instead.
            SetupRecyclerRunnable runnable = new SetupRecyclerRunnable(this);
            activity.runOnUiThread(runnable);

        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideViewRunnable(this));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // There is no retry here, unlike the other OkHttp callbacks: a network failure only hides
        // the progress view.
        HideViewRunnable runnable = new HideViewRunnable(this);
        activity.runOnUiThread(runnable);
    }

    @Override
    public void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void f(String response) {
        try {
            // Exceptions from parseItems are logged and hide the progress view.
            Server_Activity_SR.parseQuietPackedPage(this.activity, response, this.url);
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideViewRunnable(this));
        }
    }

    @Override
    public void e(String error) {
        String tag = StringDecoder.a(8836522590969165694L);
        Log.e(tag, StringDecoder.a(8836522505069819774L) + error);
    }

    @Override
    public void a(ArrayList aList) {
        // This is an unchecked cast: every element must be a z5.d_2, or the loop throws
        // ClassCastException.
        for (z5.d_2 serverEntry : (ArrayList<z5.d_2>) aList) {

            activity.items.add(new ServerData(serverEntry.a
                    , StringDecoder.a(8836522651098707838L)
                    , activity.title
                    , activity.subtitle
                    , activity.linkPath
                    , url
                    , StringDecoder.a(8836522595264132990L)));

            // This is checked inside the loop, so the view is hidden right after the first entry
            // is added; an empty list leaves it visible.
            if (!activity.items.isEmpty()) {
                activity.progressView.setVisibility(View.GONE);
            }
        }
    }
}
