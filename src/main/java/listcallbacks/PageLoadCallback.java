package listcallbacks;

import android.view.View;

import com.dravinor.day.Server_RO.Activity.List_Activity_RO;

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
 * R8-merged page callback (owner, attempts, client, request, selector) of List_Activity_RO, with
 * retries: 0 the page read through loadViaProxy, 1 the page read through loadDirect. The site's
 * list page is nowhere in the tree; the plainest HTML form: each link that holds an image is a
 * card (href, the image's src, the image's alt or the link's text as title). A page without
 * cards is the end; each page read advances pageNumber, the page the next request asks for. A
 * failed page is tried again twice, then the retry panel shows.
 */
public final class PageLoadCallback implements Callback {
    public static final int ATTEMPTS = 3;

    public final Object owner;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;
    public final int selector;

    public PageLoadCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1: {
                List_Activity_RO list = (List_Activity_RO) owner;
                if (++attempts[0] < ATTEMPTS) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                list.runOnUiThread(() -> {
                    list.isLoading = false;
                    list.progressBar.setVisibility(View.GONE);
                    list.progressAnimation.setVisibility(View.GONE);
                    List_Activity_RO.showRetry(list);
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1: {
                List_Activity_RO list = (List_Activity_RO) owner;
                ArrayList<AnimeItem> items;
                try {
                    items = cards(PageResolver.bodyOf(response), null);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                list.runOnUiThread(() -> {
                    if (list.adapter == null) {
                        list.adapter = new ItemAdapter2(list, list.data, 9);
                        list.recyclerView.setLayoutManager(list.gridLayoutManager);
                        list.recyclerView.setAdapter(list.adapter);
                    }
                    list.data.addAll(items);
                    list.adapter.notifyDataSetChanged();
                    list.progressBar.setVisibility(View.GONE);
                    list.progressAnimation.setVisibility(View.GONE);
                    list.isLoadingComplete = items.isEmpty();
                    list.pageNumber++;
                    list.isLoading = false;
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /**
     * The cards of an HTML list page: each element that css selects (null: each link that holds
     * an image) gives its link's href, its first image's src and a title (the image's alt, else
     * the link's title, else its text).
     */
    public static ArrayList<AnimeItem> cards(String html, String css) {
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (Element card : Jsoup.parse(html).select(css == null ? "a:has(img)" : css)) {
            Element link = card.is("a[href]") ? card : card.selectFirst("a[href]");
            Element image = card.selectFirst("img");
            if (link == null || image == null) {
                continue;
            }
            String title = image.attr("alt");
            if (title.isEmpty()) {
                title = link.hasAttr("title") ? link.attr("title") : card.text();
            }
            items.add(AnimeItem.ofImage(image.attr("src"), title.trim(), link.attr("href")));
        }
        return items;
    }
}
