/*
 * Scrapes an HTML page into ServerItem rows. For each selected element it reads one attribute by
 * index from a nested selection, adds a fixed prefix when it is missing, and appends a ServerItem
 * built from that value, the activity's title, subtitle and source label, and the scheme and
 * authority of url. A SetupListTask is posted afterwards on every response path, while a network
 * failure only hides the loading bar.
 */
package app.server2;

import android.util.Log;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;

import crypto.StringDecoder;
import model.ServerItem;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerCallback2 implements Callback {
    public final Server_Activity_XS activity;
    public final String url;

    public ServerCallback2(Server_Activity_XS activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // No retry and no adapter setup on this path; HideLoadingTask only hides the progress bar.
        activity.runOnUiThread(new HideLoadingTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String html = response.body().string();
                Elements elements = Jsoup.parse(html).select(StringDecoder.decode(8836264502089381758L));
                for (int i = 0, elementsSize = elements.size(); i < elementsSize; i++) {
                    // The loop bound comes from the outer selection but i indexes the nested one;
                    // when the nested selection is shorter, eq(i) is empty and attr returns an
                    // empty string, which the check below drops.
                    String data = elements.select(StringDecoder.decode(8836264476319577982L)).select(StringDecoder.decode(8836264450549774206L)).eq(i).attr(StringDecoder.decode(8836264420485003134L));
                    String name = StringDecoder.decode(8836264403305133950L);
                    int state = Server_Activity_XS.DEFAULT_INDEX;
                    // Derived from the url this callback was built with, so every item from one
                    // page shares the same value.
                    String baseUrl = activity.schemeAndAuthority(url);
                    // Non-empty values without the expected prefix get it prepended.
                    if (!data.isEmpty() && !data.startsWith(StringDecoder.decode(8836264351765526398L))) {
                        data = StringDecoder.decode(8836264313110820734L) + data;
                    }
                    Log.d(StringDecoder.decode(8836264283046049662L), baseUrl);
                    Log.d(StringDecoder.decode(8836264231506442110L), data);
                    // Empty values add no item and only print a notice.
                    if(!data.isEmpty()) {
                        activity.items.add(new ServerItem(data, name, activity.titleText, activity.subtitleText,
                                activity.sourceLabel, baseUrl));
                    } else {
                        System.out.println(StringDecoder.decode(8836264158491998078L));
                    }
                }
            } else {
                response.close();
            }
            // Posted whether or not the response succeeded and even if no items were added.
            activity.runOnUiThread(new SetupListTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            // The list is still set up after an exception, so the progress bar gets hidden; items
            // added before the error remain in the list.
            activity.runOnUiThread(new SetupListTask(this));
        }
    }
}
