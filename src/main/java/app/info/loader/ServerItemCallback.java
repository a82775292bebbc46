/*
 * Handles the reply for one server page: the HTML is parsed with Jsoup, a video URL is read from
 * the first element matching a selector, and when it is present it is added to the activity's
 * items as a ServerItem2, together with the activity's quality, source and path data and a base
 * URL. SetupListRunnable then rebuilds the list on the UI thread. Failures only hide the spinner
 * through HideProgressRunnable.
 */
package app.info.loader;

import android.util.Log;

import models.ServerItem2;


import com.dravinor.day.Server_HO.Activity.Server_Activity_HO;

import crypto.StringDecoder;

import java.io.IOException;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerItemCallback implements Callback {

    public final Server_Activity_HO activity;
    public final String url;

    public ServerItemCallback(Server_Activity_HO activity, String url) {

        this.activity = activity;
        this.url = url;

    }

    /**
     * No retry: a failed request leaves items unchanged and the list is not rebuilt.
     */
    @Override
    public final void onFailure(Call call, IOException e) {

        activity.runOnUiThread(new HideProgressRunnable(this));

    }


    @Override
    public final void onResponse(Call call, Response response) {

        try {

            if (response.isSuccessful()) {

                Document doc = Jsoup.parse(response.body().string());

                // selectFirst returns null when nothing matches, which throws here and ends in the
                // catch; a missing attribute gives an empty string instead, so no item is added.
                String videoUrl = doc.selectFirst(StringDecoder.decode(8836765394060343166L)).attr(StringDecoder.decode(8836765329635833726L));

                if (!videoUrl.isEmpty()) {

                    String iconUrl = StringDecoder.decode(8836765312455964542L);

                    // The base URL is derived from the url this callback was built with, not from
                    // the response.
                    String baseUrl = activity.extractBaseUrl(url);

                    Log.d(StringDecoder.decode(8836765260916356990L), String.valueOf(baseUrl));
                    Log.d(StringDecoder.decode(8836765226556618622L), videoUrl);

                    ServerItem2 item = new ServerItem2(
                            videoUrl,
                            iconUrl,
                            activity.qualityName,
                            activity.sourceName,
                            activity.pathAndQuery,
                            baseUrl
                    );

                    // The item is added before SetupListRunnable is posted, so the adapter built
                    // there includes it.
                    activity.items.add(item);

                }

            } else {

                // A non-success status still posts SetupListRunnable below, rebuilding the list
                // from the items already collected.
                response.body().close();

            }

            // Update UI on main thread
            activity.runOnUiThread(new SetupListRunnable(this));

        } catch (Exception e) {

            // On an exception SetupListRunnable is not posted; only the spinner is hidden.
            e.printStackTrace();
            activity.runOnUiThread(new HideProgressRunnable(this));

        }

    }

}
