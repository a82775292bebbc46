package actions;

import android.view.View;

import aj.d0_2;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import items.ItemEpisodes;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * The callback of one AJAX page of a season's episodes (Episeod_Activity_SM.fetchAjaxPage). The
 * site's answer is nowhere in the tree; the plainest HTML form: each link is an episode (its text,
 * its address). A page with episodes asks for the next page; the first page without any ends the
 * season, whose episodes then show. A failed page shows the retry panel.
 */
public final class AjaxCallback implements Callback {
    public final int page;
    public final Episeod_Activity_SM activity;
    public final String origin;
    public final String id;
    public final List<ItemEpisodes> all;
    public final d0_2 client;

    public AjaxCallback(int page, Episeod_Activity_SM activity, String origin, String id, List<ItemEpisodes> all, d0_2 client) {
        this.page = page;
        this.activity = activity;
        this.origin = origin;
        this.id = id;
        this.all = all;
        this.client = client;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> {
            activity.loadingAnimation.setVisibility(View.GONE);
            Episeod_Activity_SM.showRetry(activity);
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        ArrayList<ItemEpisodes> found = new ArrayList<>();
        try {
            String html = PageResolver.bodyOf(response);
            for (Element link : Jsoup.parse(html, response.request().url().toString()).select("a[href]")) {
                String href = link.absUrl("href");
                found.add(new ItemEpisodes(link.text(), href, activity.title, activity.imageUrl, href, activity.detailUrlKey, activity.imageUrl));
            }
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        if (!found.isEmpty()) {
            all.addAll(found);
            activity.fetchAjaxPage(client, origin, id, page + 1, all);
            return;
        }
        activity.runOnUiThread(() -> {
            activity.episodesList.clear();
            activity.episodesList.addAll(all);
            activity.reversed = false;
            new UiTask(activity, 0).run();
        });
    }
}
