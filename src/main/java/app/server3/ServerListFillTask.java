/*
 * Runs on the UI thread for a JsonStringCallback. It builds a request from the owner's title and
 * this task's title and hands it to an EpisodeLinkParser. Without waiting for that response, it
 * adds one ServerItem for the same values to the activity's list. The list part installs a new
 * layout manager and adapter, appends the item and hides the progress bar.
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

public final class ServerListFillTask implements Runnable {

    public final JsonStringCallback request;

    public final String title;

    public ServerListFillTask(JsonStringCallback request, String title) {
        this.request = request;
        this.title = title;
    }

    @Override
    public final void run() {
        JsonStringCallback task = this.request;
        Server_Activity_HD activity = task.activity;
        // The names swap here: the owner's title becomes pageUrl, and this task's title becomes
        // videoUrl.
        String pageUrl = task.title;
        String videoUrl = this.title;
        String baseUrl = task.url;
        cg.u_2 client = new cg.u_2();
        cg.w_2.a_2 builder = new cg.w_2.a_2();
        builder.a(StringDecoder.decode(8836824716148635518L), pageUrl);
        builder.e(videoUrl);
        // EpisodeLinkParser takes (activity, sourceUrl, baseUrl), so baseUrl lands in its
        // sourceUrl field and pageUrl in its baseUrl field.
        client.b(builder.b()).f(new EpisodeLinkParser(activity, baseUrl, pageUrl));
        String serverItemUrl = StringDecoder.decode(8836841449341220734L);
        Server_Activity_HD activity2 = task.activity;
        RecyclerView recyclerView = activity2.recyclerView;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        activity2.recyclerView.setLayoutManager(layoutManager);
        // A new adapter over the activity's items replaces whatever adapter was installed before.
        ServerAdapter adapter = new ServerAdapter(activity2, activity2.items);
        activity2.adapter = adapter;
        activity2.recyclerView.setAdapter(adapter);
        // Creating and adding ServerItem to the list
        ServerItem serverItem = new ServerItem(videoUrl, serverItemUrl, baseUrl, activity2.title, activity2.episodeName, activity2.subtitle, pageUrl);
        // pageUrl goes last, in the slot the other add tasks fill with a referer.
        activity2.items.add(serverItem);
        // The loading view hides as soon as this item is added.
        activity2.progressBar.setVisibility(View.GONE);
    }
}
