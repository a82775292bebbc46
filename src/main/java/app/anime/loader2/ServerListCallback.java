package app.anime.loader2;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeAdapter2;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import model.EpisodeItem2;

import resolvers.PageResolver;

/**
 * The answer to an address that the server screen's WebView asked for (UrlReportTask), fetched
 * with the page's origin. The host's format is not in the tree, so its plainest form: the address
 * itself when it is a video (.mp4, .m3u8), else the first video address in the answer, becomes a
 * server row named after its host, with the origin as its referer. A failure adds nothing.
 */
public final class ServerListCallback implements Callback {
    public final Server_Activity_MA activity;
    public final String origin;

    public ServerListCallback(Server_Activity_MA activity, String origin) {
        this.activity = activity;
        this.origin = origin;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String media = PageResolver.mediaOf(response);
        if (media == null) {
            return;
        }
        Server_Activity_MA a = activity;
        a.runOnUiThread(() -> {
            a.items.add(new EpisodeItem2(media, Uri.parse(media).getHost(), a.animeTitle, a.episodeNumber, a.serverLabel, origin));
            a.recyclerView.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.VERTICAL, false));
            a.adapter = new EpisodeAdapter2(a, a.items);
            a.recyclerView.setAdapter(a.adapter);
            a.progressBar.setVisibility(View.GONE);
        });
    }
}
