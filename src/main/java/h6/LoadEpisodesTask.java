package h6;

import android.os.Handler;
import android.view.View;

import com.dravinor.day.Server_SV.Activity.Episeod_Activity_SV;

import j6.UiRunnable;

import java.util.ArrayList;

import m6.EpisodeItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged background task (owner, selector, handler). 1: Episeod_Activity_SV's episodes, read on
 * the executor's thread. The site's API is nowhere in the tree; the plainest form reads the
 * title's address (the screen's detailUrl), a JSON object whose "episodes" array holds each
 * episode's title and address; each becomes an EpisodeItem, and the handler shows them on the
 * screen's thread (UiRunnable 0). A failed read shows the retry view.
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
            case 1:
                caseSvEpisodes((Episeod_Activity_SV) owner);
                break;
            default:
                break;
        }
    }

    private void caseSvEpisodes(Episeod_Activity_SV a) {
        ArrayList<EpisodeItem> items = new ArrayList<>();
        try {
            String body = PageResolver.bodyOf(new OkHttpClient().newCall(new Request.Builder().url(a.episodeUrl).build()).execute());
            JSONArray episodes = new JSONObject(body).getJSONArray("episodes");
            for (int i = 0; i < episodes.length(); i++) {
                JSONObject e = episodes.getJSONObject(i);
                String link = e.getString("url");
                items.add(new EpisodeItem(e.getString("title"), link, a.title, a.image, link, a.image, a.idPage, a.translateType));
            }
        } catch (Exception e) {
            handler.post(() -> {
                a.progressAnimation.setVisibility(View.GONE);
                View retry = a.findViewById(com.dravinor.day.R.id.textView_home_eps);
                if (retry != null) {
                    retry.setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        handler.post(() -> {
            a.episodes.addAll(items);
            new UiRunnable(a, 0).run();
        });
    }
}
