package app.fetch;

import android.util.Log;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

import java.io.IOException;

import app.model.ServerItem;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the episode page reply. It adds one server entry per selected element to the activity's
 * list, then applies the layout on the UI thread.
 */
public final class EpisodeListCallback implements Callback {
    public final Server_Activity_ZD activity;
    public final String url;

    public EpisodeListCallback(Server_Activity_ZD activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // On network failure only the loading indicator is hidden, and no entries are added.
        activity.runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String htmlData = response.body().string();

                Elements html_episode = Jsoup.parse(htmlData).select(StringDecoder.decode(8836175609151256446L));
                int len = html_episode.size();
                for (int j = 0; j < len; j++) {
                    // The URL for entry j is the attribute of the j-th element of the nested
                    // selection. The loop bound comes from the outer selection's size.
                    String e_url = html_episode.select(StringDecoder.decode(8836175583381452670L)).select(StringDecoder.decode(8836175557611648894L)).eq(j).attr(StringDecoder.decode(8836175527546877822L));
                    String server_name = StringDecoder.decode(8836175510367008638L);
                    String episodeNumber = activity.originOf(url);

                    // Prepend the prefix when it is missing
                    if (!e_url.isEmpty() && !e_url.startsWith(StringDecoder.decode(8836175458827401086L))) {
                        e_url = StringDecoder.decode(8836175420172695422L) + e_url;
                    }

                    Log.d(StringDecoder.decode(8836175390107924350L), episodeNumber);
                    Log.d(StringDecoder.decode(8836175338568316798L), e_url);

                    // Entries with an empty URL are left out of the list.
                    if (!e_url.isEmpty()) {
                        activity.items.add(new ServerItem(
                                e_url,
                                server_name,
                                activity.quality,
                                activity.serverName,
                                activity.baseUrl,
                                episodeNumber,
                                StringDecoder.decode(8836175265553872766L)
                        ));
                    } else {
                        System.out.println(StringDecoder.decode(8836175261258905470L));
                    }
                }
            } else {
                response.body().close();
            }
            // This also runs for an unsuccessful response, so the layout is applied either way. A
            // parsing exception skips it.
            activity.runOnUiThread(new ApplyLayoutRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideLoadingRunnable(this));
        }
    }
}
