package r5;

import android.os.Handler;
import android.view.View;

import com.dravinor.day.Server_SA.Activity.Episeod_Activity_SA;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

import w5.EpisodeItem;

import x3.ItemAdapter;

/**
 * R8-merged background task (owner, selector, handler): runs on the screen's executor and hands
 * its result to the main thread through the handler.
 * 7: Episeod_Activity_SA: the title's episodes, at its detailUrl + "/episodes". The site's answer
 * is nowhere in the tree; the plainest form is a JSON array of {"title", "url1", "url2"} (the
 * addresses of the episode's watch and download servers that Server_Activity_SA reads). The list
 * shows them ("no episodes" when there are none); a failed read shows the retry view.
 */
public final class LoadEpisodesTask implements Runnable {
    public final Object owner;
    public final int selector;
    public final Handler handler;

    public LoadEpisodesTask(Object owner, int selector, Handler handler) {
        this.owner = owner;
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (selector) {
            case 7: {
                Episeod_Activity_SA sa = (Episeod_Activity_SA) owner;
                ArrayList<EpisodeItem> rows = new ArrayList<>();
                try (Response response = new OkHttpClient().newCall(new Request.Builder()
                        .url(sa.episodeDetailUrl + "/episodes").build()).execute()) {
                    JSONArray episodes = new JSONArray(PageResolver.bodyOf(response));
                    for (int i = 0; i < episodes.length(); i++) {
                        JSONObject o = episodes.getJSONObject(i);
                        rows.add(new EpisodeItem(o.optString("title"), o.optString("url1"), sa.title, sa.imageUrl,
                                o.optString("url2"), sa.imageUrl, ""));
                    }
                } catch (Exception e) {
                    handler.post(() -> {
                        sa.progressBar.setVisibility(View.GONE);
                        View retry = sa.findViewById(com.dravinor.day.R.id.textView_home_eps);
                        if (retry != null) {
                            retry.setVisibility(View.VISIBLE);
                        }
                    });
                    return;
                }
                handler.post(() -> {
                    sa.Models.clear();
                    sa.Models.addAll(rows);
                    sa.adapter = new ItemAdapter(sa, sa.Models, 20);
                    sa.episodeList.setLayoutManager(sa.layoutManager);
                    sa.episodeList.setAdapter(sa.adapter);
                    sa.progressBar.setVisibility(View.GONE);
                    sa.emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                });
                break;
            }
            default:
                break;
        }
    }
}
