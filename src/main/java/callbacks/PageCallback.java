package callbacks;

import android.view.View;

import aj.d0_2;

import com.dravinor.day.Server_YO.Activity.Episeod_Activity_YO;

import java.io.IOException;

import adapters.ItemAdapter;

import model.EpisodeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged page callback. Its forms in the tree: (owner) of Server_Activity_RO, (owner, attempts,
 * client, call, selector) of List_Activity_FH, and (owner, url, first, client, baseUrl, page) of
 * Episeod_Activity_YO; the forms without a selector have a constant of their own (SERVER_RO,
 * EPISODES_YO).
 * EPISODES_YO: one page of a title's episodes. The site's format is nowhere in the tree; the
 * plainest form is a JSON array of {title, link} (link: the episode's key on the server screen);
 * each page that holds episodes is followed by the next one, and an empty page ends the list,
 * which then shows. A failed first page shows the retry layout; a later one ends the list.
 */
public class PageCallback implements Callback {
    public static final int EPISODES_YO = -1;
    public static final int SERVER_RO = -2;

    public final Object owner;
    public final int selector;
    public int[] attempts;
    public Object client;
    public Object call;
    public String url;
    public boolean first;
    public String baseUrl;
    public int page;

    public PageCallback(Object owner) {
        this(owner, SERVER_RO);
    }

    private PageCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    public PageCallback(Object owner, int[] attempts, Object client, Object call, int selector) {
        this(owner, selector);
        this.attempts = attempts;
        this.client = client;
        this.call = call;
    }

    public PageCallback(Object owner, String url, boolean first, d0_2 client, String baseUrl, int page) {
        this(owner, EPISODES_YO);
        this.url = url;
        this.first = first;
        this.client = client;
        this.baseUrl = baseUrl;
        this.page = page;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case EPISODES_YO:
                failEpisodesYo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case EPISODES_YO:
                episodesYo(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void episodesYo(Call call, Response response) {
        Episeod_Activity_YO a = (Episeod_Activity_YO) owner;
        JSONArray list;
        try {
            list = new JSONArray(PageResolver.bodyOf(response));
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        a.runOnUiThread(() -> {
            for (int i = 0; i < list.length(); i++) {
                JSONObject episode = list.optJSONObject(i);
                a.episodes.add(new EpisodeItem(episode.optString("title"), a.title, a.detailUrl, a.mainUrl, episode.optString("link")));
            }
            if (list.length() > 0) {
                a.requestPage((d0_2) client, baseUrl, page + 1, false);
            } else {
                showEpisodesYo(a);
            }
        });
    }

    private void failEpisodesYo() {
        Episeod_Activity_YO a = (Episeod_Activity_YO) owner;
        a.runOnUiThread(() -> {
            if (first) {
                a.loadingView.setVisibility(View.GONE);
                a.homeLayout.setVisibility(View.VISIBLE);
                a.retryButton.setOnClickListener(v -> {
                    a.homeLayout.setVisibility(View.GONE);
                    a.loadEpisodes();
                });
            } else {
                showEpisodesYo(a);
            }
        });
    }

    private static void showEpisodesYo(Episeod_Activity_YO a) {
        a.adapter = new ItemAdapter(a, a.episodes, 8);
        a.recyclerView.setLayoutManager(a.layoutManager);
        a.recyclerView.setAdapter(a.adapter);
        a.loadingView.setVisibility(View.GONE);
        a.notEpsText.setVisibility(a.episodes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
