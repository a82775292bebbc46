/*
 * Runs on the UI thread for one search hit posted by SearchResultCallback. It picks a type string
 * by testing the hit's url against decoded markers. It then rebuilds the recycler's layout manager
 * and ServerListAdapter2 over the activity's items list, appends one ServerItem for the hit and
 * hides the progress bar. Everything it touches belongs to parent.activity, so each run for a new
 * hit repeats the adapter rebuild before appending.
 */
package app.fetch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;

import crypto.StringDecoder;

import app.model.ServerItem;

public final class AddItemRunnable implements Runnable {
    public final SearchResultCallback parent;
    public final String title;
    public final String url;

    public AddItemRunnable(final SearchResultCallback parent, final String link, final String title) {
        this.parent = parent;
        this.url = link;
        this.title = title;
    }

    @Override
    public final void run() {
        final String type;
        // Branches are tested top to bottom and the first marker found in url wins. A url matching
        // none of them gets the last decoded value.
        if (url.contains(StringDecoder.decode(8836179126729471870L))) {
            type = StringDecoder.decode(8836179109549602686L);
        } else if (url.contains(StringDecoder.decode(8836179062304962430L)) || url.contains(StringDecoder.decode(8836179045125093246L))) {
            type = StringDecoder.decode(8836179027945224062L);
        } else if (url.contains(StringDecoder.decode(8836178980700583806L))) {
            type = StringDecoder.decode(8836178963520714622L);
        } else if (url.contains(StringDecoder.decode(8836178916276074366L)) || url.contains(StringDecoder.decode(8836178899096205182L))) {
            type = StringDecoder.decode(8836178877621368702L);
        } else if (url.contains(StringDecoder.decode(8836178830376728446L)) || url.contains(StringDecoder.decode(8836178808901891966L))) {
            type = StringDecoder.decode(8836178787427055486L);
        } else {
            type = StringDecoder.decode(8836178735887447934L);
        }
        final LinearLayoutManager layoutManager = util.DisplayUtils.createLayoutManager(parent.activity.recycler, true, 1);
        parent.activity.recycler.setLayoutManager(layoutManager);
        parent.activity.adapter = new ServerListAdapter2(parent.activity, parent.activity.items);
        parent.activity.recycler.setAdapter(parent.activity.adapter);
        // The item takes the hit's title, the chosen type, and the activity's baseUrl, referer and
        // host. It also takes parent.url, the page that was searched, rather than the hit's own
        // link.
        final ServerItem item = new ServerItem(
            title, type, parent.activity.baseUrl, parent.activity.referer, parent.activity.host, parent.url, StringDecoder.decode(8836178684347840382L)
        );
        // Appended after the new adapter is set, so the adapter is created before this item is in
        // the list.
        parent.activity.items.add(item);
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
