/*
 * Runs on the UI thread. It turns url into a stream address with activity.hostOf, logs the title
 * and that address, and rebinds the RecyclerView to a new ServerAdapter over activity.items. It
 * then appends one ServerItem with a fixed label and hides the progress bar.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class LoadStreamTask implements Runnable {
    public final Server_Activity_HD activity;
    public final String url;
    public final String title;

    public LoadStreamTask(Server_Activity_HD activity, String str, String str2) {
        this.activity = activity;
        this.url = str;
        this.title = str2;
    }

    @Override
    public final void run() {
        // Only the hostOf result reaches the item, in its last slot. The raw url is not stored,
        // and the item's page slot takes activity.pageUrl instead.
        String streamUrl = this.activity.hostOf(this.url);
        System.out.println(StringDecoder.decode(8836845224617473918L) + this.title);
        System.out.println(StringDecoder.decode(8836845151603029886L) + streamUrl);

        String serverLabel = StringDecoder.decode(8836845057113749374L);

        // Setup recycler view
        LinearLayoutManager layout = DisplayUtils.createLayoutManager(this.activity.recyclerView, true, 1);
        this.activity.recyclerView.setLayoutManager(layout);

        this.activity.adapter = new ServerAdapter(this.activity, this.activity.items);
        this.activity.recyclerView.setAdapter(this.activity.adapter);

        // Add to list
        ServerItem item = new ServerItem(
                this.title,
                serverLabel,
                this.activity.pageUrl,
                this.activity.title,
                this.activity.subtitle,
                this.activity.episodeName,
                streamUrl
        );
        // The item goes into the shared list that the adapter built above wraps, and earlier
        // entries are kept.
        this.activity.items.add(item);
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
