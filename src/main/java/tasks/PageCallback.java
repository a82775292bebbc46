package tasks;

import android.view.View;

import com.dravinor.day.Server_SM.Activity.List_Activity_SM;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, attempts, client, call, selector) with retries. 15:
 * List_Activity_SM.fetchPage. The site's list page is nowhere in the tree; the plainest HTML
 * form: each link that holds an image is a card (href, the image's src, the link's text or the
 * image's alt as title). A page with cards lets the next page be asked; a failed page is asked
 * again twice, then the retry panel shows.
 */
public final class PageCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 call;
    public final int selector;

    public PageCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 call, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.call = call;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call c, IOException e) {
        switch (selector) {
            case 15: {
                List_Activity_SM list = (List_Activity_SM) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.a(call).e(this);
                    return;
                }
                list.runOnUiThread(() -> {
                    list.isLoading = false;
                    list.loadingAnimation.setVisibility(View.GONE);
                    list.progressBar.setVisibility(View.GONE);
                    List_Activity_SM.showRetry(list);
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call c, Response response) {
        switch (selector) {
            case 15: {
                List_Activity_SM list = (List_Activity_SM) owner;
                ArrayList<AnimeItem> cards;
                try {
                    cards = cards(PageResolver.bodyOf(response), response.request().url().toString());
                } catch (Exception e) {
                    onFailure(c, PageResolver.ioError(e));
                    return;
                }
                list.runOnUiThread(() -> {
                    list.items.addAll(cards);
                    list.totalPages = cards.isEmpty() ? list.currentPage : list.currentPage + 1;
                    if (list.adapter == null) {
                        list.adapter = new ItemAdapter2(list, list.items, 16);
                        list.recyclerView.setLayoutManager(list.gridLayoutManager);
                        list.recyclerView.setAdapter(list.adapter);
                    } else {
                        list.adapter.notifyDataSetChanged();
                    }
                    list.isLoading = false;
                    list.loadingAnimation.setVisibility(View.GONE);
                    list.progressBar.setVisibility(View.GONE);
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** The cards of an HTML page: each link holding an image (addresses made absolute against the page). */
    public static ArrayList<AnimeItem> cards(String html, String page) {
        ArrayList<AnimeItem> cards = new ArrayList<>();
        for (Element link : Jsoup.parse(html, page).select("a[href]:has(img)")) {
            Element image = link.selectFirst("img");
            String title = link.text().isEmpty() ? image.attr("alt") : link.text();
            cards.add(new AnimeItem(link.absUrl("href"), title, image.absUrl("src")));
        }
        return cards;
    }
}
