package a7;

import android.view.View;

import com.dravinor.day.Server_BN.Activity.List_Activity_BN;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.SitePages;

/**
 * R8-merged page callback (owner, selector) of the list screens.
 * 5 List_Activity_BN: the category's page, one page. The site's pages are HTML (the title pages
 * that androidx.activity.i_2 reads); its list format is nowhere in the tree, so the plainest
 * form: each link that holds an image is an item (resolvers.SitePages.htmlItems). A failed page
 * shows the retry layout, whose button opens the screen again.
 */
public class ItemsCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ItemsCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 5:
                failListBn();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 5:
                listBn(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private void listBn(Call call, Response response) {
        List_Activity_BN a = (List_Activity_BN) owner;
        SitePages.readHtmlPage(this, call, response, a, page -> {
            a.adapter = SitePages.addPage(a, a.adapter, a.itemsRecycler, a.gridLayout, a.items, page, 22);
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnim.setVisibility(View.GONE);
        });
    }

    private void failListBn() {
        List_Activity_BN a = (List_Activity_BN) owner;
        a.runOnUiThread(() -> {
            a.progressBar.setVisibility(View.GONE);
            a.loadingAnim.setVisibility(View.GONE);
            a.checkLayout.setVisibility(View.VISIBLE);
            a.retryButton.setOnClickListener(v -> a.recreate());
        });
    }
}
