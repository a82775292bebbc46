package g;

import android.os.Handler;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import e4.DismissHandler;
import android.view.View;

import androidx.activity.i_2;

import com.dravinor.day.Server_BN.Activity.Episeod_Activity_BN;

import i4.StreamUrlHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

import z3.EpisodeItem;

/**
 * R8-merged Runnable. Its forms in the tree: (owner, selector, url) of Server_Activity_DS and
 * Server_Activity_CM, and (owner, selector, handler) of Episeod_Activity_BN.
 * 28: Server_Activity_DS.fetchInBackground, on a thread of its own: the host page is read (its
 * first direct media address is listed).
 * 21: Server_Activity_CM.delayedRetry, the host page asked for again after its delay; its first
 * direct media address is listed (e4.DismissHandler).
 * 6 Episeod_Activity_BN, on a background executor: the title's episodes, shown through the handler
 * on the main thread. The title's page is HTML (as androidx.activity.i_2 reads it); its episode
 * list is nowhere in the tree, so the plainest form: each link of the page's ".episodes" element is
 * an episode (its text, its page). A failed load shows the retry layout, whose button loads again.
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int selector;
    public final String url;
    public final Handler handler;

    public DelayedTask(Object owner, int selector, String url) {
        this.owner = owner;
        this.selector = selector;
        this.url = url;
        this.handler = null;
    }

    public DelayedTask(Object owner, int selector, Handler handler) {
        this.owner = owner;
        this.selector = selector;
        this.url = null;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (selector) {
            case 28:
                PageResolver.get(url, null, new StreamUrlHandler(owner, url, 0));
                break;
            case 21:
                caseCmServer((Server_Activity_CM) owner, url);
                break;
            case 6:
                episodesBn();
                break;
            default:
                break;
        }
    }

    private static void caseCmServer(Server_Activity_CM a, String url) {
        PageResolver.get(url, null, new DismissHandler(a));
    }

    private void episodesBn() {
        Episeod_Activity_BN a = (Episeod_Activity_BN) owner;
        String page = i_2.absolute(a.mainUrl, a.detailUrl);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            for (Element link : Jsoup.parse(PageResolver.bodyOf(response), page).select(".episodes a[href]")) {
                a.episodes.add(new EpisodeItem(link.text(), link.absUrl("href"), a.title, a.image, a.detailUrl, a.image, a.type));
            }
        } catch (Exception e) {
            handler.post(() -> {
                a.loadingAnim.setVisibility(View.GONE);
                View retry = a.findViewById(com.dravinor.day.R.id.textView_home_eps);
                retry.setVisibility(View.VISIBLE);
                a.findViewById(com.dravinor.day.R.id.retry_button_eps).setOnClickListener(v -> {
                    retry.setVisibility(View.GONE);
                    a.loadingAnim.setVisibility(View.VISIBLE);
                    new Thread(this).start();
                });
            });
            return;
        }
        handler.post(new i_2(a, 13));
    }
}
