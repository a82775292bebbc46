/*
 * Serves two roles for one activity and url. As a ResultListener it passes a response to
 * Server_Activity_MA.parseFileLinks and ignores any exception. As a ListCallback it receives a
 * list of ServerEntry objects and turns each entry's link into an EpisodeItem2 with a fixed label
 * and the url as referer, appended to the activity's items. onList and both onError overloads hide
 * the progress bar.
 */
package app.anime.loader2;

import android.util.Log;
import android.view.View;

import model.EpisodeItem2;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import app.servers.ListCallback;
import app.servers.ServerEntry;
import crypto.StringDecoder;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import java.util.ArrayList;

public final class ListResultCallback implements ListCallback, ResultListener {
    public final Server_Activity_MA activity;
    public final String url;

    public ListResultCallback(Server_Activity_MA activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onList(ArrayList list) {
        // The raw list is cast without a check, so any element that is not a ServerEntry throws
        // ClassCastException here.
        for (ServerEntry entry : (ArrayList<ServerEntry>) list) {
            String link = entry.link;
            String label = StringDecoder.decode(8836708554463147902L);
            Log.d(StringDecoder.decode(8836708502923540350L), this.url);
            this.activity.items.add(new EpisodeItem2(link, label, this.activity.animeTitle, this.activity.episodeNumber, this.activity.serverLabel, this.url));
            this.activity.progressBar.setVisibility(View.GONE);
        }
        // This also hides the bar for an empty list, where the loop body never runs.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(ErrorInfo info) {
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String s) {
        // Logs the message after a prefix from StringDecoder.
        Log.e(StringDecoder.decode(8836708459973867390L), StringDecoder.decode(8836708374074521470L) + s);
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String response) {
        try {
            Server_Activity_MA.parseFileLinks(this.activity, response, this.url);
        } catch (Exception e) {
            // parse failures are ignored
        }
    }
}
