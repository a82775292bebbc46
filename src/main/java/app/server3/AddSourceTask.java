/*
 * Adds one source entry to the activity's server list on the UI thread. Its type is classified
 * from substrings of url, and the title and prefix come from the owning EpisodeListCallback4. The
 * task swaps in a fresh adapter over the shared items list, appends the item and hides the
 * progress bar.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import model.ServerItem;

import util.DisplayUtils;

import app.anime.episodes.ServerAdapter;

public  final  class AddSourceTask implements Runnable {
    public final EpisodeListCallback4 owner;
    public final String url;
    public final String link;
        public AddSourceTask(EpisodeListCallback4 instance,String url, String link) {
            this.owner=instance;
            this.url=url;
            this.link=link;
        }
         @Override
        public final void run() {
            String type_server;
            String name=this.url;
                // The order of these tests matters: the first marker found in url wins, and a url
                // with no marker gets the last, default type.
                if (name.contains(StringDecoder.decode(8836875559971485566L))) {
                    type_server = StringDecoder.decode(8836875542791616382L);
                } else if (name.contains(StringDecoder.decode(8836875495546976126L))) {
                    type_server = StringDecoder.decode(8836875478367106942L);
                } else if (name.contains(StringDecoder.decode(8836875431122466686L))) {
                    type_server = StringDecoder.decode(8836875413942597502L);
                } else if (name.contains(StringDecoder.decode(8836875366697957246L))) {
                    type_server = StringDecoder.decode(8836875349518088062L);
                } else if (name.contains(StringDecoder.decode(8836875302273447806L))) {
                    type_server = StringDecoder.decode(8836875280798611326L);
                } else {
                    type_server = StringDecoder.decode(8836875229259003774L);

                }
            EpisodeListCallback4 server = this.owner;
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(server.activity.recyclerView, true, 1);
            Server_Activity_HD activity = server.activity;
            activity.recyclerView.setLayoutManager(manager);
            // Each run replaces the adapter, but the items list it wraps is the same object, so
            // nothing already added is lost.
            activity.adapter = new ServerAdapter(activity,activity.items);
            activity.recyclerView.setAdapter(activity.adapter);

            // server.title sits in the third slot and server.prefix in the last, the slot other
            // tasks fill with an origin.
            activity.items.add(new ServerItem(link,type_server,server.title,activity.episodeName, activity.title,activity.subtitle,server.prefix ));
            activity.progressBar.setVisibility(View.GONE);
        }
    }
