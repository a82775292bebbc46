/*
 * Receives the link list produced for a streamtape page and turns each entry into a server item.
 * onLinksParsed appends one ServerItem per ServerEntry, all carrying the constructor's referer,
 * then hides the loading view. onError logs the message and hides it as well. Unlike the
 * regex-based callbacks, it does not rebind the list adapter before adding items.
 */
package app.hosts;

import android.util.Log;
import android.view.View;

import app.media.ListCallback;
import app.media.ServerEntry;
import models.ServerItem;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.util.ArrayList;

public final class StreamTapeSourceCallback implements ListCallback {
    public final Server_Activity_TN activity;
    public final String referer;

    public StreamTapeSourceCallback(Server_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void onLinksParsed(ArrayList<ServerEntry> linksArr) {
        for (ServerEntry entry : linksArr) {
            String data = entry.link;
            // This logs each link under the referer tag, not the referer itself.
            Log.d("referer_streamtap", data);
            activity.serverList.add(new ServerItem(data, "سيرفر السريع", activity.animeName, activity.episodeName, activity.imageUrl, referer, ""));
            activity.serverList.isEmpty();
        }
        // Hidden after the loop, so an empty result list also hides the loading view.
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onError(String err) {
        Log.e("StreamTapeExtractor", "onError: " + err);
        activity.loadingView.setVisibility(View.GONE);
    }
}
