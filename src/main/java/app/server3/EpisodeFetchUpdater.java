/*
 * Runs on the UI thread with the link chosen by EpisodeFetchCallback. It feeds the callback's
 * referer, two decoded strings and the link to a cg.w_2.a_2 instance and passes a StreamUrlParser,
 * holding the activity, link, url and referer, to f on the result of cg.u_2.b. It then resets the
 * RecyclerView with a new ServerAdapter over activity.items, adds a ServerItem for the link and
 * hides the progress bar.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class EpisodeFetchUpdater implements Runnable {
    public final EpisodeFetchCallback holder;

    /**
     * Holds the link taken from the JSON array, not a title; it goes to e on the builder, to
     * StreamUrlParser, and into the first ServerItem slot.
     */
    public final String title;

    public EpisodeFetchUpdater(EpisodeFetchCallback holder, final String str) {
        this.holder = holder;
        this.title = str;
    }

    @Override
    public final void run() {
        final EpisodeFetchCallback episodeFetchCallback = this.holder;
        final Server_Activity_HD server_activity_hd = episodeFetchCallback.activity;
        final cg.u_2 httpClient = new cg.u_2();
        final cg.w_2.a_2 httpRequestBuilder = new cg.w_2.a_2();
        final String headerName = StringDecoder.decode(8836806419587954558L);
        final String referer = episodeFetchCallback.referer;
        httpRequestBuilder.a(headerName, referer);
        httpRequestBuilder.a(StringDecoder.decode(8836806385228216190L), StringDecoder.decode(8836806337983575934L));
        httpRequestBuilder.e(this.title);
        httpClient.b(httpRequestBuilder.b()).f(new StreamUrlParser(server_activity_hd, this.title, episodeFetchCallback.url, referer));
        final String str2 = StringDecoder.decode(8836836656157718398L);
        final Server_Activity_HD server_activity_hd2 = episodeFetchCallback.activity;
        final LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(server_activity_hd2.recyclerView, true, 1);
        server_activity_hd2.recyclerView.setLayoutManager(layoutManager);
        // Each run installs a new adapter but wraps the same items list, so entries from earlier
        // runs stay listed.
        server_activity_hd2.adapter = new ServerAdapter(server_activity_hd2, server_activity_hd2.items);
        server_activity_hd2.recyclerView.setAdapter(server_activity_hd2.adapter);
        // Here url fills the third slot and referer the last, whereas DownloadCallback puts the
        // referer third.
        server_activity_hd2.items.add(new ServerItem(this.title, str2, episodeFetchCallback.url, server_activity_hd2.title, server_activity_hd2.episodeName, server_activity_hd2.subtitle, episodeFetchCallback.referer));
        server_activity_hd2.progressBar.setVisibility(View.GONE);
    }
}
