/*
 * Adds one entry to the server list of the activity behind an HtmlScanCallback. It first picks a
 * stream-type label by testing the query against decoded substrings in a fixed order. It then puts
 * a fresh linear layout manager and a ServerAdapter on the activity's RecyclerView. Finally it
 * appends an ItemEntry built from the category, that label and the activity's title, page name,
 * path query and the callback's url.
 */
package app.scrape;

import android.view.View;
import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.ui.ServerAdapter;
import model.ItemEntry;
import strings.StringDecoder;

public final class LayoutSetupTask implements Runnable {
    public final HtmlScanCallback presenter;
    public final String query;
    public final String category;

    public LayoutSetupTask(HtmlScanCallback callback, String query, String category) {
        this.presenter = callback;
        this.query = query;
        this.category = category;
    }

    @Override
    public final void run() {
        String resolution = StringDecoder.decode(8837085717016246142L);
        // The checks run top to bottom and the first substring found in the query picks the label.
        // A query matching none of them gets the last decoded value as its default.
        String streamType = this.query.contains(resolution)
                ? StringDecoder.decode(8837085699836376958L)
                : (this.query.contains(StringDecoder.decode(8837085652591736702L)) || this.query.contains(StringDecoder.decode(8837085635411867518L)))
                ? StringDecoder.decode(8837085618231998334L)
                : this.query.contains(StringDecoder.decode(8837085570987358078L))
                ? StringDecoder.decode(8837085553807488894L)
                : (this.query.contains(StringDecoder.decode(8837085506562848638L)) || this.query.contains(StringDecoder.decode(8837085489382979454L)))
                ? StringDecoder.decode(8837085467908142974L)
                : (this.query.contains(StringDecoder.decode(8837085420663502718L)) || this.query.contains(StringDecoder.decode(8837085399188666238L)))
                ? StringDecoder.decode(8837085377713829758L)
                : StringDecoder.decode(8837085326174222206L);
        
        LinearLayoutManager layoutManager = DisplayUtils.linearLayoutManager(this.presenter.activity.recyclerView, true, 1);
        this.presenter.activity.recyclerView.setLayoutManager(layoutManager);
        // Each run replaces the adapter with a new ServerAdapter over the same items list, so
        // earlier entries are kept and shown again.
        this.presenter.activity.adapter = new ServerAdapter(this.presenter.activity, this.presenter.activity.items);
        this.presenter.activity.recyclerView.setAdapter(this.presenter.activity.adapter);
        
        this.presenter.activity.items.add(new ItemEntry(this.category, streamType, this.presenter.activity.title, this.presenter.activity.pageName, this.presenter.activity.pathQuery, this.presenter.url));
        // It hides the loading view once the entry is added.
        this.presenter.activity.progressBar.setVisibility(View.GONE);
    }
}
