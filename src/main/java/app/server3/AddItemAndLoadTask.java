/*
 * On the UI thread, adds a ServerItem for the video link that EpisodeListCallback3 found, passes
 * the link to the client call along with a VideoLinkCallback, and then rebuilds the list. The item
 * is appended before the new ServerAdapter is created over activity.items, so the adapter starts
 * with it in the list. The progress bar is hidden last.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class AddItemAndLoadTask implements Runnable {
    public final EpisodeListCallback3 parent;
    public final String url;

    @Override
    public final void run()
    {
        Server_Activity_HD activity = this.parent.activity;
        // Every item added here gets this same decoded label, whatever the link.
        String label = StringDecoder.decode(8836834031932700542L);
        // The item also carries the parent callback's baseUrl and referer and three activity
        // fields.
        ServerItem item = new ServerItem(url, label, this.parent.baseUrl, activity.itemInfo, activity.itemExtra, activity.itemMeta, this.parent.referer);
        activity.items.add(item);

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = new cg.w_2.a_2().e(url).b();
        client.b(request).f(new VideoLinkCallback(activity, parent.baseUrl, url));
        RecyclerView recyclerView = activity.recyclerView;
        LinearLayoutManager manager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        activity.recyclerView.setLayoutManager(manager);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
    }

    public AddItemAndLoadTask(EpisodeListCallback3 parent, String url)
    {
        this.parent = parent;
        this.url = url;
    }
}
