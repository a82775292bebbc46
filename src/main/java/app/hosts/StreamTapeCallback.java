package app.hosts;

import android.util.Log;
import android.view.View;

import app.media.ListCallback;
import app.media.ServerEntry;
import models.ServerItem;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.util.ArrayList;

/**
 * Serves two paths: a list callback for MediaLoader results, and a page callback whose HTML goes
 * to parseUpstreamSource. Parse errors and failed page requests are ignored.
 */
public final class StreamTapeCallback implements k2.b_2, ListCallback {
    public final Server2_Activity_TN activity;
    public final String referer;

    public StreamTapeCallback(Server2_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public void onLinksParsed(ArrayList linksArr) {
        // Each parsed entry becomes its own server item with the same label and referer.
        for (ServerEntry entry : (ArrayList<ServerEntry>) linksArr) {
            String data = entry.link;
            Log.d("referer_streamtap", this.referer);
            activity.serverList.add(new ServerItem(data, "سيرفر السريع", activity.animeName, activity.episodeName, activity.imageUrl, referer, ""));
        }
        // Hidden after the loop, so an empty result list also hides the loading view.
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(String err) {
        Log.e("StreamTapeExtractor", "onError: " + err);
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void f(String html) {
        try {
            Server2_Activity_TN.parseUpstreamSource(activity, html, referer);
        } catch (final Exception e) {
        }
    }

    @Override
    public void b(i2.a_2 error) {

    }
}
