/*
 * Adds one quality entry to the activity's server list on the UI thread. The type is chosen from
 * substrings of url. The activity, base URL and title come from the VideoLinkCallback that owns
 * this task. As in the other add tasks, the recycler view gets a new adapter over the shared items
 * list, the item is appended and the progress bar is hidden.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import model.ServerItem;

import util.DisplayUtils;

public final  class AddQualityItemTask implements Runnable {
        public final VideoLinkCallback owner;
        public final String url;
        public final String link;
        public AddQualityItemTask(VideoLinkCallback instance, String url, String link) {
            this.owner=instance;
            this.url = url;
            this.link = link;
        }
         @Override
        public final void run() {
            String type_server;
            String name=this.url;
            // Five markers are tested in order and the first match decides the type. For example,
            // a url holding both the second and fourth markers gets the second type. No match
            // falls through to the default.
            if (name.contains(StringDecoder.decode(8836833804299433854L))) {
                type_server = StringDecoder.decode(8836833787119564670L);
            } else if (name.contains(StringDecoder.decode(8836833739874924414L))) {
                type_server = StringDecoder.decode(8836833722695055230L);
            } else if (name.contains(StringDecoder.decode(8836833675450414974L))) {
                type_server = StringDecoder.decode(8836833658270545790L);
            } else if (name.contains(StringDecoder.decode(8836833611025905534L))) {
                type_server = StringDecoder.decode(8836833593846036350L);
            } else if (name.contains(StringDecoder.decode(8836833546601396094L))) {
                type_server = StringDecoder.decode(8836833525126559614L);
            } else {
                type_server = StringDecoder.decode(8836833473586952062L);
            }
            VideoLinkCallback server = this.owner;
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(server.activity.recyclerView, true, 1);
            Server_Activity_HD activity = server.activity;
            activity.recyclerView.setLayoutManager(manager);
            // A new adapter is built each run, but it keeps the same items list, so earlier
            // entries remain.
            activity.adapter = new app.anime.episodes.ServerAdapter(activity,activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
            String link=this.link;
            // The link goes first and server.baseUrl third. server.title fills the slot the other
            // add tasks use for the origin.
            activity.items.add(new ServerItem(link,type_server,server.baseUrl,activity.episodeName, activity.title,activity.subtitle,server.title ));
            activity.progressBar.setVisibility(View.GONE);
        }
    }
