package listeners;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.List_Activity_CM;
import com.dravinor.day.Server_DS.Activity.List_Activity_DS;
import com.dravinor.day.Server_DS.Activity.SearchActivity_DS;
import com.dravinor.day.Server_BO.Activity.SearchActivity_BO;

import http.CallWrapper;
import http.HttpClient2;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import app.net.RetryingPageCallback;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;
import resolvers.SitePages;

/**
 * R8-merged page callback (owner, attempts, client, request, selector) of the list screens, with
 * retries (handlers.DetailResponseListener under another name, for its own cases).
 * 8 List_Activity_DS.loadPage, 9 SearchActivity_DS.loadSearchPage: the site's pages are nowhere in
 * the tree; the plainest form is a JSON array of items with the keys of model.AnimeItem (title,
 * image, detailUrl), 21 a page; an empty page is the end. A failed page is tried again twice,
 * then the list shows its retry layout (its button asks again) and the search its no-internet
 * text.
 * 5: List_Activity_CM.loadData, a page of the site's HTML list read with the selectors of the
 * screen's extras (see cards); a page with items advances detailPage, an empty one is the end; a
 * page that still fails shows the retry layout, whose button asks for it again.
 * 2 SearchActivity_BO: the results of the word, in its list page's form (a7.LoadCallback 8), one
 * page ("no results" when there is none); a failed call is tried again while the shared count is
 * under three, then the screen shows its connection message.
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
                    retryPanel(list.progressBar, list.progressView, list.emptyLayout, list.retryButton, list::loadData);
                });
                break;
            }
            case 8:
            case 9:
                if (retry()) {
                    return;
                }
                if (selector == 8) {
                    List_Activity_DS list = (List_Activity_DS) owner;
                    list.runOnUiThread(() -> {
                        list.loading = false;
                        retryPanel(list.progressBar, list.progressAnim, list.checkLayout, list.retryButton, list::loadPage);
                    });
                } else {
                    SearchActivity_DS search = (SearchActivity_DS) owner;
                    search.runOnUiThread(() -> {
                        search.loading = false;
                        search.progressBar.setVisibility(View.GONE);
                        search.showNoInternet();
                    });
                }
                break;
            case 2:
                SitePages.retry(attempts, () -> client.newCall(request).enqueue(this), this::failSearchBo);
                break;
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
                    list.adapter = RetryingPageCallback.showCards(list.adapter, () -> new ItemAdapter2(list, list.categoryItems, 5),
                            list.recyclerView, list.layoutManager, list.categoryItems, items, list.progressBar, list.progressView);
                    if (items.isEmpty()) {
                        list.isFinished = true;
                    } else {
                        list.detailPage++;
                    }
                    list.isLoading = false;
                });
                break;
            }
            case 8:
            case 9: {
                ArrayList<AnimeItem> items = new ArrayList<>();
                try {
                    JSONArray page = new JSONArray(PageResolver.bodyOf(response));
                    for (int i = 0; i < page.length(); i++) {
                        JSONObject o = page.getJSONObject(i);
                        items.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                if (selector == 8) {
                    List_Activity_DS list = (List_Activity_DS) owner;
                    list.runOnUiThread(() -> {
                        list.adapter = RetryingPageCallback.showCards(list.adapter, () -> new ItemAdapter2(list, list.items, 6),
                                list.recyclerView, list.layoutManager, list.items, items, list.progressBar, list.progressAnim);
                        list.noMorePages = items.isEmpty();
                        list.loading = false;
                    });
                } else {
                    SearchActivity_DS search = (SearchActivity_DS) owner;
                    search.runOnUiThread(() -> {
                        search.adapter = RetryingPageCallback.showCards(search.adapter, () -> new ItemAdapter2(search, search.results, 6),
                                search.recyclerView, search.layoutManager, search.results, items, search.progressBar, search.progressAnim);
                        search.noMorePages = items.isEmpty();
                        search.loading = false;
                        RetryingPageCallback.noResults(search.statusText, search.results.isEmpty());
                    });
                }
                break;
            }
            case 2:
                searchBo(call, response);
                break;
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

    private void searchBo(Call call, Response response) {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        SitePages.readPage(this, call, response, a, body -> SitePages.jsonItems(body, a.imagePath), page -> {
            a.results.clear();
            a.searchAdapter = SitePages.addPage(a, a.searchAdapter, a.recyclerView, a.gridLayoutManager, a.results, page, 12);
            a.progressView.setVisibility(View.GONE);
            if (page.isEmpty()) {
                a.messageView.setText(com.dravinor.day.R.string.no_results);
                a.messageView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void failSearchBo() {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        a.runOnUiThread(a::showNoInternet);
    }
}
