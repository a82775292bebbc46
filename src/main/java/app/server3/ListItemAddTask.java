/*
 * Runs on the UI thread to add one server entry to the activity owned by a VideoUrlCallback. Each
 * run installs a fresh layout manager and a new ServerAdapter over the activity's items list. It
 * then appends a ServerItem built from the given title, a decoded label, the owner's base URL and
 * referer, and the activity's title, episode name and subtitle.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ListItemAddTask implements Runnable {

    public final VideoUrlCallback owner;

    public final String title;

    public ListItemAddTask(VideoUrlCallback owner, String title) {
        this.owner = owner;
        this.title = title;
    }

    @Override
    public final void run() {
        String categorie = StringDecoder.decode(8836841311902267262L);
        String str = this.title;
        VideoUrlCallback urlDecoderTrueCloudJobTask = this.owner;
        RecyclerView recyclerView = urlDecoderTrueCloudJobTask.activity.recyclerView;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        urlDecoderTrueCloudJobTask.activity.recyclerView.setLayoutManager(layoutManager);
        // Each run replaces the previous adapter with a new one that is given the activity's items
        // list.
        urlDecoderTrueCloudJobTask.activity.adapter = new ServerAdapter(urlDecoderTrueCloudJobTask.activity, urlDecoderTrueCloudJobTask.activity.items);
        urlDecoderTrueCloudJobTask.activity.recyclerView.setAdapter(urlDecoderTrueCloudJobTask.activity.adapter);
        // The argument order follows the ServerItem constructor: this task's title comes first and
        // the owner's referer last.
        urlDecoderTrueCloudJobTask.activity.items.add(new ServerItem(str, categorie, urlDecoderTrueCloudJobTask.baseUrl, urlDecoderTrueCloudJobTask.activity.title, urlDecoderTrueCloudJobTask.activity.episodeName, urlDecoderTrueCloudJobTask.activity.subtitle, urlDecoderTrueCloudJobTask.referer));
        // The loading view hides after this item.
        urlDecoderTrueCloudJobTask.activity.progressBar.setVisibility(View.GONE);
    }
}
