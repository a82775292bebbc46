/*
 * Installs the fetched page into the server list. The content is handed to
 * Server_Activity_ZD.parseServerPage only when it contains one of three markers, the third coming
 * from the activity's markerText. After that, every run sets a new layout manager and a new
 * ServerListAdapter2 over activity.items. This order builds the adapter after any parsing.
 */
package app.fetch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import app.adapter.ServerListAdapter2;
import crypto.StringDecoder;
import util.DisplayUtils;

public final class SetAdapterTask implements Runnable {
    public final ServerPageCallback host;
    public final String content;

    public SetAdapterTask(ServerPageCallback host, String content) {
        this.host = host;
        this.content = content;
    }

    @Override public void run() {
        String marker = StringDecoder.decode(8836168084368553854L);
        String content = this.content;
        // Parse only pages that carry one of the expected markers.
        if (content.contains(marker) || content.contains(StringDecoder.decode(8836168041418880894L)) || content.contains(host.activity.markerText)) {
            Server_Activity_ZD.parseServerPage(host.activity, content);
        }

        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(host.activity.recycler, true, 1);
        Server_Activity_ZD a = host.activity;
        a.recycler.setLayoutManager(layoutManager);
        // A new adapter is made even when no marker matched. In that case the list shows whatever
        // activity.items already held.
        a.adapter = new ServerListAdapter2(a, a.items);
        a.recycler.setAdapter(a.adapter);
    }
}
