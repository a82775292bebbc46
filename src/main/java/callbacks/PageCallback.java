package callbacks;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_FH.Activity.List_Activity_FH;
import com.dravinor.day.Server_YO.Activity.Episeod_Activity_YO;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter;

import listcallbacks.PageLoadCallback;

import model.AnimeItem;
import model.EpisodeItem;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.HostAnswer;
import resolvers.PageResolver;

/**
 * R8-merged page callback.
 * (owner, attempts, client, request, selector), with retries (RetryingPageCallback): 0 and 1
 * List_Activity_FH's pages (loadServerTwo, loadServerOne). The site's list page is nowhere in the
 * tree; the plainest HTML form (PageLoadCallback.cards). A page without cards is the end
 * (loading); each page read advances detailPage, the page the next request asks for. A page that
 * gives nothing shows the retry panel.
 * SINGLE, the form without a selector: Server_Activity_RO's host answers (resolveEmbed, and the
 * string listener of loadWithHeaders), listed by resolvers.HostList.
 * PAGED, (owner, url, first, client, baseUrl, page): Episeod_Activity_YO, one page of a title's
 * episodes. The site's format is nowhere in the tree; the plainest form is a JSON array of
 * {title, link} (link: the episode's key on the server screen); each page that holds episodes is
 * followed by the next one, and an empty page ends the list, which then shows. A failed first
 * page shows the retry layout; a later one ends the list.
 */
public final class PageCallback extends RetryingPageCallback implements k2.b_2 {
    /** The selector of the form that takes none. */
    public static final int SINGLE = -1;
    /** The selector of the form with the page's address, client and number. */
    public static final int PAGED = -2;

    /** The host answer of the form without a selector. */
    public final HostAnswer answer;
    public final String url;
    public final boolean isFirst;
    public final aj.d0_2 pageClient;
    public final String baseUrl;
    public final int page;

    public PageCallback(Object owner) {
        this(owner, null, null, null, SINGLE, null, false, null, null, 0);
    }

    public PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this(owner, attempts, client, request, selector, null, false, null, null, 0);
    }

    public PageCallback(Object owner, String url, boolean isFirst, aj.d0_2 client, String baseUrl, int page) {
        this(owner, null, null, null, PAGED, url, isFirst, client, baseUrl, page);
    }

    private PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector, String url,
                         boolean isFirst, aj.d0_2 pageClient, String baseUrl, int page) {
        super(owner, attempts, client, request, selector);
        this.answer = selector == SINGLE ? new HostAnswer(owner, null, selector) : null;
        this.url = url;
        this.isFirst = isFirst;
        this.pageClient = pageClient;
        this.baseUrl = baseUrl;
        this.page = page;
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 0 || selector == 1;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (answer != null) {
            answer.onFailure(call, e);
        } else if (selector == PAGED) {
            failEpisodesYo();
        } else {
            super.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (answer != null) {
            answer.onResponse(call, response);
        } else if (selector == PAGED) {
            episodesYo(call, response);
        } else {
            super.onResponse(call, response);
        }
    }

    @Override
    public void f(String response) {
        if (answer != null) {
            answer.f(response);
        }
    }

    @Override
    public void b(i2.a_2 error) {
        if (answer != null) {
            answer.b(error);
        }
    }

    @Override
    protected void page(String body) {
        List_Activity_FH list = (List_Activity_FH) owner;
        ArrayList<AnimeItem> items = PageLoadCallback.cards(body, null);
        list.runOnUiThread(() -> {
            list.adapter = showCards(list.adapter, () -> new ItemAdapter(list, list.items, 19), list.recyclerView,
                    list.gridLayoutManager, list.items, items, list.progressBar, list.progressAnimation);
            list.loading = items.isEmpty();
            list.detailPage++;
            list.hasMore = false;
        });
    }

    @Override
    protected void giveUp() {
        List_Activity_FH list = (List_Activity_FH) owner;
        list.runOnUiThread(() -> {
            list.hasMore = false;
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            List_Activity_FH.showRetry(list);
        });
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
                a.requestPage(pageClient, baseUrl, page + 1, false);
            } else {
                showEpisodesYo(a);
            }
        });
    }

    private void failEpisodesYo() {
        Episeod_Activity_YO a = (Episeod_Activity_YO) owner;
        a.runOnUiThread(() -> {
            if (isFirst) {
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
