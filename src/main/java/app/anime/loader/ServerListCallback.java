package app.anime.loader;

import android.net.Uri;
import android.view.View;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import java.util.ArrayList;

import app.anime.adapter2.ServerAdapter;
import extractor.ListCallback;
import extractor.ServerEntry;
import media.MediaLoader;
import model.EpisodeItem2;
import util.DisplayUtils;

/**
 * Takes a server page of Server_Activity_TO (its list-callback branch) or the links the link
 * extractor found in it, and adds them to the activity's list. The host's page format is nowhere
 * in the tree, so a page is read in its plainest working form: its first direct media address
 * (.mp4, .m3u8). Each row carries the host it came from as its referer and that address's host as
 * its label. A failure leaves the list as it is and hides the spinner.
 */
public class ServerListCallback implements k2.b_2, ListCallback {
    public final Server_Activity_TO activity;
    public final String host;

    public ServerListCallback(Server_Activity_TO activity, String host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void f(String page) {
        String link = MediaLoader.findMedia(page);
        if (link != null) {
            add(link);
        }
    }

    @Override
    public void onEntries(ArrayList<ServerEntry> entries) {
        for (ServerEntry entry : entries) {
            add(entry.link);
        }
    }

    @Override
    public void onError(String message) {
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }

    public final void add(String link) {
        Server_Activity_TO activity = this.activity;
        activity.items.add(new EpisodeItem2(link, Uri.parse(link).getHost(), activity.episodeName, activity.episodeDetail, activity.pagePath, host));
        activity.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(activity.recyclerView, true, 1));
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressView.setVisibility(View.GONE);
    }
}
