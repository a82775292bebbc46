/*
 * Builds one server entry on the UI thread, because it touches the activity's views directly. It
 * picks a server type from substrings of title and takes an origin from host.hostOf(url). It then
 * points the recycler view at a new ServerAdapter over the activity's shared items list, appends
 * one ServerItem and hides the progress bar. The episode URL, episode name, title and subtitle are
 * read from the activity when run is called, not when the task is built.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import model.ServerItem;

import util.DisplayUtils;

import app.anime.episodes.ServerAdapter;

public final  class AddItemTask2 implements Runnable {
        public final Server_Activity_HD activity;
        public final String url;
        public final String title;

        public AddItemTask2(Server_Activity_HD instance, String url, String title) {
            this.activity = instance;
            this.url=url;
            this.title=title;
        }
         @Override
        public final void run() {
            int i = Server_Activity_HD.ZERO;
            final String serverUrl_prefix = this.url;
            Server_Activity_HD host = this.activity;
            // The origin is computed once and used both for the log line and as the last field of
            // the ServerItem.
            String serverUrl_Origin = host.hostOf(serverUrl_prefix);
            System.out.println(StringDecoder.decode(8836850790895089534L)+title);
            System.out.println(StringDecoder.decode(8836850739355481982L)+serverUrl_Origin);
            String type_server;
            final String name=this.title;
            // The checks run in order and the first marker found wins, so a title that holds two
            // markers gets the earlier type. A title with none gets the default from the final
            // else.
            if (name.contains(StringDecoder.decode(8836850670636005246L))) {
                type_server =StringDecoder.decode(8836850649161168766L);
            } else if (name.contains(StringDecoder.decode(8836850601916528510L))) {
                type_server =StringDecoder.decode(8836850580441692030L);
            } else if (name.contains(StringDecoder.decode(8836850533197051774L))) {
                type_server =StringDecoder.decode(8836850511722215294L);
            } else if (name.contains(StringDecoder.decode(8836850464477575038L))) {
                type_server =StringDecoder.decode(8836850438707771262L);

            } else {
                type_server = StringDecoder.decode(8836850387168163710L);
            }
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(host.recyclerView, true, 1);
            Server_Activity_HD target = host;

                    target.recyclerView.setLayoutManager(manager);
                    // A new adapter is created on each run, but it wraps the same items list
                    // object, so entries added by earlier runs stay in it.
                    target.adapter = new ServerAdapter(activity,this.activity.items);
                    target.recyclerView.setAdapter(target.adapter);
                    // The title goes in the first slot and serverUrl_Origin in the last.
                    target.items.add(new ServerItem(this.title,type_server, activity.episodeUrl,target.episodeName,target.title,target.subtitle, serverUrl_Origin ));
                    target.progressBar.setVisibility(View.GONE);
        }
    }
