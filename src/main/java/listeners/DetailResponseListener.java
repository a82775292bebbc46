package listeners;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.List_Activity_CM;

import http.CallWrapper;
import http.HttpClient2;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of the list screens, with
 * retries (handlers.DetailResponseListener under another name, for its own cases).
 * 5: List_Activity_CM.loadData, a page of the site's HTML list read with the selectors of the
 * screen's extras (see cards); a page with items advances detailPage, an empty one is the end; a
 * page that still fails shows the retry layout, whose button asks for it again.
 */
public final class DetailResponseListener extends handlers.DetailResponseListener {
    public DetailResponseListener(Object owner, int[] attempts, HttpClient2 client, CallWrapper request, int selector) {
        super(owner, attempts, client, request, selector);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 5: {
                if (retry()) {
                    return;
                }
                List_Activity_CM list = (List_Activity_CM) owner;
                list.runOnUiThread(() -> {
                    list.isLoading = false;
                    list.progressBar.setVisibility(View.GONE);
                    list.progressView.setVisibility(View.GONE);
                    list.emptyLayout.setVisibility(View.VISIBLE);
                    list.retryButton.setOnClickListener(v -> {
                        list.emptyLayout.setVisibility(View.GONE);
                        list.progressView.setVisibility(View.VISIBLE);
                        list.loadData();
                    });
                });
                break;
            }
            default:
                super.onFailure(call, e);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 5: {
                List_Activity_CM list = (List_Activity_CM) owner;
                ArrayList<AnimeItem> items;
                try {
                    String url = response.request().url().toString();
                    items = cards(Jsoup.parse(PageResolver.bodyOf(response), url), list.dataListUrl, list.dataImageUrl, list.attrImageUrl);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                list.runOnUiThread(() -> {
                    if (list.adapter == null) {
                        list.adapter = new ItemAdapter2(list, list.categoryItems, 5);
                        list.recyclerView.setLayoutManager(list.layoutManager);
                        list.recyclerView.setAdapter(list.adapter);
                    }
                    list.categoryItems.addAll(items);
                    list.adapter.notifyDataSetChanged();
                    list.progressBar.setVisibility(View.GONE);
                    list.progressView.setVisibility(View.GONE);
                    if (items.isEmpty()) {
                        list.isFinished = true;
                    } else {
                        list.detailPage++;
                    }
                    list.isLoading = false;
                });
                break;
            }
            default:
                super.onResponse(call, response);
                break;
        }
    }

    /**
     * The cards of an HTML list page as the extras name them: each element of the item selector
     * is a card; its link is the element itself or its first a[href], its image the given
     * attribute of its first element of the image selector, its title the link's title attribute,
     * else its text.
     */
    public static ArrayList<AnimeItem> cards(Document page, String itemSelector, String imageSelector, String imageAttribute) {
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (Element item : page.select(itemSelector)) {
            Element link = item.is("a[href]") ? item : item.selectFirst("a[href]");
            Element image = item.selectFirst(imageSelector);
            if (link == null) {
                continue;
            }
            String title = link.attr("title").isEmpty() ? item.text().trim() : link.attr("title");
            String src = image == null ? "" : image.absUrl(imageAttribute);
            items.add(new AnimeItem(link.absUrl("href"), title, src.isEmpty() && image != null ? image.attr(imageAttribute) : src));
        }
        return items;
    }
}
