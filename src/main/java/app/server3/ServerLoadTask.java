/*
 * Runs on the UI thread with a link found by ServerUrlCallback. It feeds the callback's referer,
 * two decoded strings and the link to a cg.w_2.a_2 instance and passes an EpisodeListCallback4,
 * carrying the activity, link, baseUrl and referer, to f on the result of cg.u_2.b. It then resets
 * the RecyclerView with a new ServerAdapter over activity.items, adds a ServerItem for the link
 * and hides the progress bar.
 */
package app.server3;

import android.view.View;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class ServerLoadTask implements Runnable {
    public final ServerUrlCallback holder;

    public final String url;

    public ServerLoadTask(ServerUrlCallback holder, final String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        final ServerUrlCallback serverUrlCallback = this.holder;
        final Server_Activity_HD server_activity_hd = serverUrlCallback.activity;
        final cg.u_2 httpClient = new cg.u_2();
        final cg.w_2.a_2 httpRequestBuilder = new cg.w_2.a_2();
        final String headerName = StringDecoder.decode(8836824398321055614L);
        final String referer = serverUrlCallback.referer;
        httpRequestBuilder.a(headerName, referer);
        httpRequestBuilder.a(StringDecoder.decode(8836824363961317246L), StringDecoder.decode(8836824316716676990L));
        httpRequestBuilder.e(this.url);
        final String baseUrl = serverUrlCallback.baseUrl;
        httpClient.b(httpRequestBuilder.b()).f(new EpisodeListCallback4(server_activity_hd, this.url, baseUrl, referer));
        final String str = StringDecoder.decode(8836879133384275838L);
        serverUrlCallback.activity.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(serverUrlCallback.activity.recyclerView, true, 1));
        serverUrlCallback.activity.adapter = new ServerAdapter(serverUrlCallback.activity, serverUrlCallback.activity.items);
        serverUrlCallback.activity.recyclerView.setAdapter(serverUrlCallback.activity.adapter);
        // Here baseUrl fills the third slot and the callback's title the last, where the sibling
        // updaters pass the referer last.
        serverUrlCallback.activity.items.add(new ServerItem(this.url, str, serverUrlCallback.baseUrl, serverUrlCallback.activity.title, serverUrlCallback.activity.episodeName, serverUrlCallback.activity.subtitle, serverUrlCallback.title));
        serverUrlCallback.activity.progressBar.setVisibility(View.GONE);
    }
}
