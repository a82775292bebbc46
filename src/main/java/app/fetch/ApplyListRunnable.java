/*
 * PageResponseCallback posts this once per parsed link. If the link matches one of two decoded
 * markers or the activity's keywordTwentyOne, it starts Server_Activity_ZD.fetchSearchPage for
 * that link. In every case it then rebuilds the recycler's layout manager and adapter.
 */
package app.fetch;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

public final class ApplyListRunnable implements Runnable {
    public final PageResponseCallback parent;
    public final String url;

    public ApplyListRunnable(final PageResponseCallback parent, final String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public final void run() {
        if (url.contains(StringDecoder.decode(8836162913227929470L)) || url.contains(StringDecoder.decode(8836162870278256510L)) || url.contains(parent.activity.keywordTwentyOne)) {
            Server_Activity_ZD.fetchSearchPage(parent.activity, url);
        }
        // Unlike RefreshListRunnable, this leaves the progress bar as it is.
        final LinearLayoutManager layoutManager = util.DisplayUtils.createLayoutManager(parent.activity.recycler, true, 1);
        parent.activity.recycler.setLayoutManager(layoutManager);
        parent.activity.adapter = new ServerListAdapter2(parent.activity, parent.activity.items);
        parent.activity.recycler.setAdapter(parent.activity.adapter);
    }
}
