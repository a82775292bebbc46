package app.server3;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import embed.ListCallback;
import embed.ServerEntry;

import java.util.ArrayList;

import model.ServerItem;

/**
 * Turns each loaded embed entry into a server item. The entry's link also serves as its origin
 * url.
 */
public final  class ListLoadCallback implements ListCallback {

        public final  Server_Activity_HD activity;
        public final String url;

        public ListLoadCallback(Server_Activity_HD activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public final void onServersLoaded(ArrayList<ServerEntry> arrayList) {
            // An empty list adds nothing but still hides the progress bar.
            for(ServerEntry server: arrayList) {
                String embedPlayer = server.link;
                String type_server = StringDecoder.decode(8836873816214763390L);
                activity.items.add(new ServerItem(embedPlayer, type_server,url, activity.episodeName,activity.title,
                        activity.subtitle,embedPlayer));
            }
            // The progress bar is hidden once, after the loop.
            activity.progressBar.setVisibility(View.GONE);

        }

        @Override
        public final void onError(String string) {
                // Errors are logged, and the progress bar is hidden.
                Log.e(StringDecoder.decode(8836873764675155838L),StringDecoder.decode(8836873678775809918L)+string);
                activity.progressBar.setVisibility(View.GONE);
        }
    }
