/*
 * OkHttp callback that reads a page's server links. It selects link elements with a CSS query,
 * pulls an attribute value for each index, and for every non-empty value queues a ServerItem onto
 * activity.items through the UI thread. After the loop, and also for a non-successful response, it
 * posts ShowListTask; an exception or a failed request posts HideProgressTask4 instead. Every item
 * carries the host of episodeUrl as its server name.
 */
package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import crypto.StringDecoder;
import model.ServerItem;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.io.IOException;

public final class ServerListParser implements Callback {
    public final Server_Activity_HD activity;

    public final String episodeUrl;
    public final String episodeTitle;

    public ServerListParser(Server_Activity_HD activity, String episodeUrl, String episodeTitle) {
        this.activity = activity;

        this.episodeUrl = episodeUrl;
        this.episodeTitle = episodeTitle;

    }
    @Override
    public final void onResponse(Call call, Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                String body = httpResponse.body().string();

                Document doc = Jsoup.parse(body);

                Elements links = doc.select(StringDecoder.decode(8836882139861383038L));

                for (int i = 0; i < links.size(); i++) {
                    // Each pass reads the i-th result of a nested lookup on links. links.size()
                    // only sets how many passes run; past the nested result's end the value is empty.
                    String onClickValue = links.select(StringDecoder.decode(8836882105501644670L)).select(StringDecoder.decode(8836882079731840894L)).eq(i).attr(StringDecoder.decode(8836882049667069822L));
                    String totalLabel = StringDecoder.decode(8836882032487200638L);
                    // episodeUrl never changes, so hostOf returns the same server name on every
                    // pass.
                    String serverName = activity.hostOf(episodeUrl);
                    Log.d(StringDecoder.decode(8836881980947593086L), serverName);
                    Log.d(StringDecoder.decode(8836881946587854718L), onClickValue);
                    if (!onClickValue.isEmpty()) {
                        ServerItem item = new ServerItem(onClickValue, totalLabel, episodeTitle, activity.title, activity.subtitle, activity.episodeName, serverName);
                        // Added on the UI thread, ahead of the ShowListTask posted below, so no
                        // adapter reads the list while it changes.
                        activity.runOnUiThread(() -> activity.items.add(item));
                    } else {
                        System.out.println(StringDecoder.decode(8836881890753279870L));
                    }
                }

            } else {
                // Closing the unread body frees the connection; ShowListTask is still posted
                // afterwards with whatever the list already holds.
                httpResponse.body().close();
            }
            activity.runOnUiThread(new ShowListTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Items queued before the exception are still added, because their posts run on the UI
            // thread ahead of this one.
            activity.runOnUiThread(new HideProgressTask4(this));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new HideProgressTask4(this));
    }
}
