/*
 * Turns an HTML response into ServerItem entries on the activity, then posts SetupRecyclerRunnable
 * to bind them, or HideProgressRunnable when parsing throws or the call fails. Each kept item gets
 * its server name from a nested selection, a fixed decoded link and the base URL the activity
 * derives from this callback's url. There are no retries here: a failed call only hides the
 * progress bar.
 */
package app.anime.loader4;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.dravinor.day.Server_BM.Activity.Server_Activity_BM;

import crypto.StringDecoder;

import java.io.IOException;

import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import serveritems.ServerItem;

public final class ServerListCallback2 implements Callback {
    public final String url;
    public final Server_Activity_BM activity;

    public ServerListCallback2(Server_Activity_BM activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string(); // Convert to HTML string first

                Elements doc = Jsoup.parse(responseBody)
                        .select(StringDecoder.decode(8837166681444743038L));

                int urlList = doc.size();
                for (int ServerSize = 0; ServerSize < urlList; ServerSize++) {
                    // The nested selection runs over all outer matches and is indexed by the outer
                    // count. If it has fewer matches than the outer list, get throws and the catch
                    // hides the progress bar instead of binding.
                    String serverName = doc.select(StringDecoder.decode(8837166647085004670L))
                            .select(StringDecoder.decode(8837166621315200894L))
                            .get(ServerSize).attr(StringDecoder.decode(8837166591250429822L));
                    String itemLink = StringDecoder.decode(8837166574070560638L);
                    // Recomputed for every element from the same url.
                    String baseUrl = activity.getBaseUrl(url);

                    Log.d(StringDecoder.decode(8837166522530953086L), String.valueOf(baseUrl));
                    Log.d(StringDecoder.decode(8837166488171214718L), serverName);

                    // A missing attribute reads as empty, so such entries are skipped and only
                    // printed.
                    if (!serverName.isEmpty()) {
                        ServerItem post = new ServerItem(serverName, itemLink, activity.title,
                                activity.subtitle, activity.relativeUrl, baseUrl);
                        activity.items.add(post);
                    } else {
                        System.out.println(StringDecoder.decode(8837166432336639870L));
                    }
                }
            } else {
                response.body().close();
            }
            // Runs even on an unsuccessful response. An exception above skips it and only hides
            // the progress bar.
            activity.runOnUiThread(new SetupRecyclerRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new HideProgressRunnable(this));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HideProgressRunnable runnable=new HideProgressRunnable(this);
        activity.runOnUiThread(runnable);
    }
}
