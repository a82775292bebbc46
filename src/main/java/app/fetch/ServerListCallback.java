/*
 * Turns a list of ServerEntry results into ServerItem rows on Server_Activity_ZD's recycler. For
 * each entry it resets the recycler's layout manager and adapter over the activity's items list,
 * then appends an item named after that entry. Each item also carries the activity's quality,
 * serverName and baseUrl, and the origin of the url given at construction. onSuccess and onError
 * both finish by hiding the progress bar.
 */
package app.fetch;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;
import app.model.ServerItem;
import app.server.ListCallback;
import app.server.ServerEntry;
import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;
import crypto.StringDecoder;
import util.DisplayUtils;

import java.util.ArrayList;

public final class ServerListCallback implements ListCallback {
    public final Server_Activity_ZD activity;
    public final String url;

    @Override
    public final void onSuccess(ArrayList<ServerEntry> entries) {
        // The layout manager and adapter are rebuilt on every pass, but each new adapter wraps the
        // same items list, so earlier entries stay. Example: three entries add three items and
        // leave the third adapter attached.
        for (ServerEntry next : entries) {
            next.getClass();
            String serverName = next.name;
            String serverLabel = StringDecoder.decode(8836169536067499902L);
            Server_Activity_ZD activity = this.activity;
            LinearLayoutManager linearLayoutManager = DisplayUtils.createLayoutManager(activity.recycler, true, 1);
            activity.recycler.setLayoutManager(linearLayoutManager);
            ArrayList<ServerItem> serverItems = activity.items;
            activity.adapter = new ServerListAdapter2(activity, serverItems);
            activity.recycler.setAdapter(activity.adapter);
            // Every item from one call gets the same origin, taken from the url stored at
            // construction.
            String resolveSetupUrl_ZD = activity.originOf(url);
            Log.d(StringDecoder.decode(8836169484527892350L), resolveSetupUrl_ZD);
            serverItems.add(new ServerItem(serverName, serverLabel, activity.quality, activity.serverName, activity.baseUrl, resolveSetupUrl_ZD, StringDecoder.decode(8836169445873186686L)));
        }
        // Runs after the loop, so an empty list also hides the loading view.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    public ServerListCallback(Server_Activity_ZD server_Activity_ZD, String str) {
        this.activity = server_Activity_ZD;
        this.url = str;
    }

    @Override
    public final void onError(String str) {
        // A failure is logged and hides the loading view; the server list is left unchanged.
        Log.e(StringDecoder.decode(8836169441578219390L), StringDecoder.decode(8836169355678873470L) + str);
        activity.progressBar.setVisibility(View.GONE);
    }
}
