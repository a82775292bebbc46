/*
 * UI-thread task that adds exactly one ServerItem for a given url and title to the server
 * activity's list. It uses the host of the url as the item's last field and activity.currentTitle
 * as its third field. It replaces the layout manager and adapter over activity.items, then appends
 * the item and hides the progress bar.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class SingleServerSetup implements Runnable {
    public final Server_Activity_HD activity;

    public final String url;
    public final String title;
    public SingleServerSetup(Server_Activity_HD activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }
    @Override
    public final void run() {
        String innerTitle = activity.hostOf(url);
        System.out.println(StringDecoder.decode(8836838202345944958L) + title);
        System.out.println(StringDecoder.decode(8836838176576141182L) + innerTitle);
        String label = StringDecoder.decode(8836838090676795262L);
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
        activity.recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps activity.items itself, so the item appended next belongs to the data
        // it shows.
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.items.add(new ServerItem(title, label, activity.currentTitle, activity.title, activity.subtitle, activity.episodeName, innerTitle));
        activity.progressBar.setVisibility(View.GONE);
    }
}
