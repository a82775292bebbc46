package servers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.io.IOException;

import app.anime.episodes.ServerAdapter;
import app.network.callback.ResultListener;
import model.ServerItem;
import resolvers.PageResolver;
import util.DisplayUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of Server_Activity_HD's host callbacks (the servers.* names it hands a video host's page
 * to, by OkHttp, by the networking library's string listener, or as a UI-thread runnable that
 * fetches the page). The hosts' page formats are nowhere in the tree, so each page is read in the
 * plainest working form: its first direct media address (.mp4 or .m3u8, resolvers.PageResolver),
 * added to the screen's list as a ServerItem of that server, with the given referer or else the
 * page's host; a page without one, or a failed request, adds nothing.
 */
public class HostPage implements Callback, ResultListener, Runnable {
    public final Server_Activity_HD activity;
    public final String url;
    public final String serverName;
    public final String referer;

    public HostPage(Server_Activity_HD activity, String url, String serverName, String referer) {
        this.activity = activity;
        this.url = url;
        this.serverName = serverName;
        this.referer = referer;
    }

    /** As a runnable: fetches the host's page. */
    @Override
    public void run() {
        PageResolver.get(url, referer, this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String page = response.request().url().toString();
        add(PageResolver.mediaOf(response), page);
    }

    /** The page's text from the networking library's string request. */
    @Override
    public void onResponse(String page) {
        add(PageResolver.firstMedia(page), url);
    }

    /** Lists a found media address (on the screen's thread); null adds nothing. */
    public void add(String videoUrl, String pageUrl) {
        if (videoUrl != null) {
            list(activity, videoUrl, serverName, referer != null ? referer : activity.hostOf(pageUrl));
        }
    }

    /** Adds a playable link of a server to the screen's list and shows it (on the screen's thread). */
    public static void list(Server_Activity_HD a, String videoUrl, String serverName, String referer) {
        a.runOnUiThread(() -> {
            LinearLayoutManager manager = DisplayUtils.createLayoutManager(a.recyclerView, true, 1);
            a.recyclerView.setLayoutManager(manager);
            a.adapter = new ServerAdapter(a, a.items);
            a.recyclerView.setAdapter(a.adapter);
            a.items.add(new ServerItem(videoUrl, serverName, serverName, a.title, a.subtitle, a.episodeName, referer));
            a.progressBar.setVisibility(View.GONE);
        });
    }
}
