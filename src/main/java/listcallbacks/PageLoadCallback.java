package listcallbacks;

import android.view.View;

import app.net.RetryingPageCallback;

import com.dravinor.day.Server_RO.Activity.List_Activity_RO;

import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of List_Activity_RO, with
 * retries (RetryingPageCallback): 0 the page read through loadViaProxy, 1 the page read through
 * loadDirect. The site's list page is nowhere in the tree; the plainest HTML form: each link that
 * holds an image is a card (cards()). A page without cards is the end; each page read advances
 * pageNumber, the page the next request asks for. A page that gives nothing shows the retry panel.
 */
public final class PageLoadCallback extends RetryingPageCallback {
    public PageLoadCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    protected boolean pages(int selector) {
        return selector == 0 || selector == 1;
    }

    @Override
    protected void page(String body) {
        List_Activity_RO list = (List_Activity_RO) owner;
        ArrayList<AnimeItem> items = cards(body, null);
        list.runOnUiThread(() -> {
            list.adapter = showCards(list.adapter, () -> new ItemAdapter2(list, list.data, 9), list.recyclerView,
                    list.gridLayoutManager, list.data, items, list.progressBar, list.progressAnimation);
            list.isLoadingComplete = items.isEmpty();
            list.pageNumber++;
            list.isLoading = false;
        });
    }

    @Override
    protected void giveUp() {
        List_Activity_RO list = (List_Activity_RO) owner;
        list.runOnUiThread(() -> {
            list.isLoading = false;
            list.progressBar.setVisibility(View.GONE);
            list.progressAnimation.setVisibility(View.GONE);
            List_Activity_RO.showRetry(list);
        });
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
