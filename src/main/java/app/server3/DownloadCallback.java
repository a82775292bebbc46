/*
 * Parses a successful HTML reply with Jsoup and adds one ServerItem to activity.items for each
 * non-empty extracted link. Each item carries the stored referer, the activity's title,
 * episodeName and subtitle, and the value activity.hostOf gives for the stored url. Unsuccessful
 * replies close the body and add nothing, but SetupAdapterTask is still posted to the UI thread in
 * both cases. Network failures post HideProgressTask instead.
 */
package app.server3;

import android.util.Log;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import crypto.StringDecoder;
import model.ServerItem;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DownloadCallback implements Callback {
    public final Server_Activity_HD activity;

    public final String referer;

    public final String url;

    public DownloadCallback(Server_Activity_HD server_activity_hd, final String str, final String str2) {
        this.activity = server_activity_hd;
        this.url = str;
        this.referer = str2;
    }

    @Override
    public final void onFailure(Call call, final IOException e) {
        final HideProgressTask task = new HideProgressTask(this);
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void onResponse(Call call, final Response response) {
        try {
            if (response.isSuccessful()) {
                final Elements elements = Jsoup.parse(response.body().string()).select(StringDecoder.decode(8836879549996103550L));
                for (int size = elements.size(), i = 0; i < size; ++i) {
                    // The outer selection only sets the loop count; each pass re-runs the two
                    // inner selections and takes the i-th hit with eq(i). If they match fewer
                    // elements than the outer one, eq returns an empty set and attr yields an
                    // empty string, so that pass only prints the decoded message below.
                    final String href = elements.select(StringDecoder.decode(8836879524226299774L)).select(StringDecoder.decode(8836879498456495998L)).eq(i).attr(StringDecoder.decode(8836879468391724926L));
                    final String serverLabel = StringDecoder.decode(8836879451211855742L);
                    // hostOf gets the same url on every pass, so every item from one reply carries
                    // the same host value.
                    final String resolved = this.activity.hostOf(this.url);
                    String s = href;
                    // Non-empty links lacking the decoded prefix get a decoded prefix added before
                    // being stored.
                    if (!href.isEmpty() && !href.startsWith(StringDecoder.decode(8836879399672248190L))) {
                        s = StringDecoder.decode(8836879361017542526L) + href;
                    }
                    Log.d(StringDecoder.decode(8836879330952771454L), resolved);
                    Log.d(StringDecoder.decode(8836879279413163902L), s);
                    if (!s.isEmpty()) {
                        this.activity.items.add(new ServerItem(s, serverLabel, this.referer, this.activity.title, this.activity.episodeName, this.activity.subtitle, resolved));
                    }
                    else {
                        System.out.println(StringDecoder.decode(8836879206398719870L));
                    }
                }
            } else {
                response.body().close();
            }
            this.activity.runOnUiThread(new SetupAdapterTask(this));
        }
        catch (Exception ex) {
            // Any exception here is printed and the progress is hidden; the adapter setup above is skipped.
            ex.printStackTrace();
            this.activity.runOnUiThread(new HideProgressTask(this));
        }
    }
}
