package m5;

import android.content.Context;

import com.dravinor.day.Server_RO.Activity.Info_Activity_RO;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import core.AppConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged runnable (owner, selector, site), also the callback of the request it sends.
 * 22: Info_Activity_RO with its site's address: the title's page (the site + detailUrl) is read.
 * Its format is nowhere in the tree; the plainest HTML form: each element with a data-key
 * attribute holds the value of the AppConfig field of that name that applyInfo reads (mainId: the
 * address of the title's playable page, value1 category, value2 rating, value3 year, value4
 * duration, value5 story, value6 type). The page is kept as cached_response_zd.txt, where
 * Episeod_Activity_RO reads its seasons. A site that is not an address, or a failed page, shows
 * the retry layout.
 */
public final class HomeRunnable implements Runnable, Callback {
    public static final String CACHE_RO = "cached_response_zd.txt";

    public final Object owner;
    public final int selector;
    public final String site;

    public HomeRunnable(Object owner, int selector, String site) {
        this.owner = owner;
        this.selector = selector;
        this.site = site;
    }

    @Override
    public void run() {
        switch (selector) {
            case 22: {
                Info_Activity_RO info = (Info_Activity_RO) owner;
                if (site == null || !site.startsWith("http")) {
                    Info_Activity_RO.showContent(info);
                    return;
                }
                new OkHttpClient().newCall(new Request.Builder().url(site + info.detailUrl).build()).enqueue(this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 22: {
                Info_Activity_RO info = (Info_Activity_RO) owner;
                info.runOnUiThread(() -> Info_Activity_RO.showContent(info));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 22: {
                Info_Activity_RO info = (Info_Activity_RO) owner;
                AppConfig values = new AppConfig();
                try {
                    String page = PageResolver.bodyOf(response);
                    try (FileOutputStream out = info.openFileOutput(CACHE_RO, Context.MODE_PRIVATE)) {
                        out.write(page.getBytes(StandardCharsets.UTF_8));
                    }
                    for (Element value : Jsoup.parse(page).select("[data-key]")) {
                        AppConfig.class.getField(value.attr("data-key")).set(values, value.text());
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.applyInfo(values);
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
