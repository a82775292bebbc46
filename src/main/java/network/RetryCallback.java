package network;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_SO.Activity.Episeod_Activity_SO;
import com.dravinor.day.Server_SO.Activity.List_Activity_SO;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import listing.ActivityRunnable;

import model.AnimeItem;

import models.AnimeEpisodes;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8-merged page callback (owner, attempts, client, request, selector), with retries
 * (RetryingPageCallback). The site's API answers are nowhere in the tree; the plainest form is a
 * JSON array of objects with the keys of the fields the screens keep (title, image, detailUrl,
 * type, year, episodeCount, description, genres, jsonSource: the servers' JSON array).
 * 18: List_Activity_SO's page at the offset count: its cards (the name_remove_so text taken out
 * of each title; the rest packed in the "info" form Info_Activity_SO parses), count moves on by
 * the cards given, an empty page is the last. 17: Episeod_Activity_SO's episodes (title and
 * jsonSource each), shown by ActivityRunnable 14. A page that gives nothing shows the retry panel.
 */
public final class RetryCallback extends RetryingPageCallback {
    /** The seventh part of the "info" form (Info_Activity_SO's menu writes the same). */
    public static final String SOURCE = "seedsrama";

    public RetryCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 18 || selector == 17;
    }

    @Override
    protected void page(String body) throws Exception {
        switch (selector) {
            case 18:
                caseSoList(body);
                break;
            case 17:
                caseSoEpisodes(body);
                break;
            default:
                break;
        }
    }

    @Override
    protected void giveUp() {
        switch (selector) {
            case 18:
                caseSoListFailed();
                break;
            case 17:
                caseSoEpisodesFailed();
                break;
            default:
                break;
        }
    }

    /** SO's cards of a list or search answer; remove (when given) is taken out of each title. */
    public static ArrayList<AnimeItem> cards(String body, String remove) throws Exception {
        ArrayList<AnimeItem> cards = new ArrayList<>();
        JSONArray page = new JSONArray(body);
        for (int i = 0; i < page.length(); i++) {
            JSONObject o = page.getJSONObject(i);
            String title = o.optString("title");
            if (remove != null && !remove.isEmpty()) {
                title = title.replace(remove, "").trim();
            }
            String info = o.optString("type") + "|" + o.optString("year") + "|" + o.optString("episodeCount") + "|"
                    + o.optString("description") + "|" + o.optString("genres") + "|" + o.optString("jsonSource") + "|" + SOURCE;
            cards.add(new AnimeItem(o.optString("image"), title, o.optString("detailUrl"), info, o.optString("type")));
        }
        return cards;
    }

    private void caseSoList(String body) throws Exception {
        List_Activity_SO list = (List_Activity_SO) owner;
        ArrayList<AnimeItem> cards = cards(body, list.name_remove);
        list.runOnUiThread(() -> {
            list.listAdapter = showCards(list.listAdapter, () -> new ItemAdapter2(list, list.items, 7),
                    list.recyclerView, list.gridLayoutManager, list.items, cards, list.progressAnimation, list.progressBar);
            list.count += cards.size();
            list.hasMore = false;
            list.loading = cards.isEmpty();
        });
    }

    private void caseSoListFailed() {
        List_Activity_SO list = (List_Activity_SO) owner;
        list.runOnUiThread(() -> {
            list.progressAnimation.setVisibility(View.GONE);
            list.progressBar.setVisibility(View.GONE);
            list.checkLayout.setVisibility(View.VISIBLE);
            list.retryButton.setOnClickListener(v -> {
                list.checkLayout.setVisibility(View.GONE);
                list.progressAnimation.setVisibility(View.VISIBLE);
                list.loadCategory();
            });
        });
    }

    private void caseSoEpisodes(String body) throws Exception {
        Episeod_Activity_SO e = (Episeod_Activity_SO) owner;
        ArrayList<AnimeEpisodes> rows = new ArrayList<>();
        JSONArray page = new JSONArray(body);
        for (int i = 0; i < page.length(); i++) {
            JSONObject o = page.getJSONObject(i);
            rows.add(new AnimeEpisodes(o.optString("title"), e.detailUrl, e.title, e.image, e.detailUrl, e.image,
                    e.genres, e.year, e.episodeCount, e.type, e.description, o.optString("jsonSource")));
        }
        e.runOnUiThread(() -> {
            e.episodes.addAll(rows);
            new ActivityRunnable(e, 14).run();
        });
    }

    private void caseSoEpisodesFailed() {
        Episeod_Activity_SO e = (Episeod_Activity_SO) owner;
        e.runOnUiThread(() -> {
            e.progressAnimation.setVisibility(View.GONE);
            e.homeLayout.setVisibility(View.VISIBLE);
            e.retryButton.setOnClickListener(v -> {
                e.homeLayout.setVisibility(View.GONE);
                e.progressAnimation.setVisibility(View.VISIBLE);
                e.loadEpisodes();
            });
        });
    }
}
