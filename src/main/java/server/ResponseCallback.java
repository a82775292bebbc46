package server;

import android.view.View;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector) of Server_Activity_HB's pages, read with the config's
 * cookie: 0 fetchFromDetailUrlAlt, 1 fetchFromDetailUrl (the episode's or the movie's page). The
 * page is nowhere in the tree; its plainest form holds the video addresses themselves: each
 * direct media address in it goes to handleFoundLink (which keeps those of the config's domain
 * filter), then the list shows what was found. A page that does not answer shows the DNS hint
 * and the retry layout.
 */
public final class ResponseCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ResponseCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 0:
            case 1:
                failed((Server_Activity_HB) owner);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 0:
            case 1:
                found((Server_Activity_HB) owner, call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    /** A page of Server_Activity_HB that did not answer. */
    public static void failed(Server_Activity_HB hb) {
        hb.runOnUiThread(() -> {
            hb.loadingAnimation.setVisibility(View.GONE);
            hb.dnsLayout.setVisibility(View.VISIBLE);
            Server_Activity_HB.showRetryState(hb);
        });
    }

    /** A page of Server_Activity_HB: its video addresses go to handleFoundLink. */
    public static void found(Server_Activity_HB hb, Call call, Response response) {
        String page = response.request().url().toString();
        String body;
        try {
            body = PageResolver.bodyOf(response);
        } catch (IOException e) {
            failed(hb);
            return;
        }
        for (String link : PageResolver.allMedia(body)) {
            Server_Activity_HB.handleFoundLink(hb, link, page);
        }
        hb.runOnUiThread(new UiRunnable(hb, 0));
    }
}
