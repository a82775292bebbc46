/*
 * Parses an episode page for Server_Activity_WA. It reads link attributes from a Jsoup selection,
 * adds a decoded prefix where one is missing, and appends a ListItem to itemList for each
 * non-empty link. Every branch of onResponse posts ServerListUpdateTask, which shows the list and
 * hides the progress view. onFailure only hides the progress view and makes no retry.
 */
package app.anime.ui;

import android.util.Log;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import crypto.StringDecoder;

import java.io.IOException;

import model.ListItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerParseCallback implements Callback {
    public final Server_Activity_WA activity;
    public final String url;

    public ServerParseCallback(Server_Activity_WA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        activity.runOnUiThread(new HideServerProgressTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String markup = response.body().string();
                Document document = Jsoup.parse(markup);
                Elements container = document.select(StringDecoder.decode(8836390516429846398L));
                // Example: 3 containers holding 5 nested links give size 3, so only the first
                // three links are read; 5 containers with 2 links give 2.
                int size = Math.min(container.size(), container.select(StringDecoder.decode(8836390490660042622L)).select(StringDecoder.decode(8836390464890238846L)).size());
                // Each href is read from a nested selection of container, so the loop count is
                // bounded by the smaller of the two sizes.
                for (int index = 0; index < size; index++) {
                    // The nested selection is rebuilt on each pass. A link without the attribute
                    // yields an empty href, which is skipped below.
                    String href = container.select(StringDecoder.decode(8836390490660042622L)).select(StringDecoder.decode(8836390464890238846L)).eq(index).attr(StringDecoder.decode(8836390434825467774L));
                    String title = StringDecoder.decode(8836390417645598590L);
                    int code = Server_Activity_WA.ZERO_CODE;
                    // link depends only on url, so every row gets the same value.
                    String link = activity.buildSchemeHost(url);
                    String source = href;
                    // A non-empty source lacking the expected decoded start gets a decoded prefix.
                    if (!source.isEmpty() && !source.startsWith(StringDecoder.decode(8836390366105991038L))) {
                        source = StringDecoder.decode(8836390327451285374L) + source;
                    }
                    Log.d(StringDecoder.decode(8836390297386514302L), link);
                    Log.d(StringDecoder.decode(8836390245846906750L), source);
                    if (!source.isEmpty()) {
                        activity.itemList.add(new ListItem(source, title, activity.pageTitle, activity.pageSubtitle, activity.hostName, link));
                    } else {
                        System.out.println(StringDecoder.decode(8836390172832462718L));
                    }
                }
            } else {
                response.body().close();
            }
            activity.runOnUiThread(new ServerListUpdateTask(this));
        } catch (Exception error) {
            error.printStackTrace();
            // Rows added before the exception stay in itemList and are shown by the posted task.
            activity.runOnUiThread(new ServerListUpdateTask(this));
        }
    }
}
