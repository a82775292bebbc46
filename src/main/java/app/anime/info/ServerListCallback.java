/*
 * Scrapes a server page for Server_Activity_CR. A successful body is parsed with Jsoup, and for
 * each element of the first selection one attribute is read by index from a nested selection and
 * wrapped in a ServerItem with the activity's title, category, server name and site url. A failure
 * to connect posts ServerErrorRunnable. Every completed reply, whether it succeeds, fails or
 * throws, posts ServerLoadedRunnable after the items are added.
 */
package app.anime.info;

import android.util.Log;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;

import java.io.IOException;

import model.ServerItem;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {
    public final Server_Activity_CR activity;

    public ServerListCallback(Server_Activity_CR activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        activity.runOnUiThread(new ServerErrorRunnable(this));
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                Elements elements = Jsoup.parse(httpResponse.body().string()).select(ie.a_2.a(8837126128363534206L));

                for (int i = 0; i < elements.size(); i++) {
                    // The index walks the nested selection but is bounded by the outer size; past
                    // the nested selection's end, eq(i) is empty and attr returns an empty string
                    // for that item.
                    String attribute = elements.select(ie.a_2.a(8837126102593730430L)).select(ie.a_2.a(8837126076823926654L)).eq(i)
                            .attr(ie.a_2.a(8837126046759155582L));

                    Log.d(ie.a_2.a(8837126029579286398L), attribute);
                    ServerItem item = new ServerItem(
                            attribute,
                            ie.a_2.a(8837125986629613438L),
                            activity.title,
                            activity.category,
                            activity.serverName,
                            activity.siteUrl
                    );

                    activity.items.add(item);
                }
            } else {
                httpResponse.body().close();
            }

            // Always run this after request completes (success or not)
            activity.runOnUiThread(new ServerLoadedRunnable(this));

        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new ServerLoadedRunnable(this));
        }
    }
}
