package callbacks;

import app.net.ScreenSteps;

import com.dravinor.day.Server_DS.Activity.Info_Activity_DS;

import core.AdCache;

import loaders.ServerLoader;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import resolvers.HostAnswer;

/**
 * R8-merged sites-data callback (owner, selector). 2: Info_Activity_DS when the application had no
 * sites' data yet: the data is kept on the application and the site's settings are asked for
 * (HomeRunnable 9); without data the retry panel shows.
 * (owner, url, selector), a host callback: Server_Activity_SV's 0-9 (loadVideoEmbed, loadWithTimeout,
 * loadMirror, loadWithDelay, loadAlternate, loadWithHeaders, loadWithCache, loadMedia, loadEmbedSite,
 * loadDownload): its answer is listed by resolvers.HostList (a HostAnswer).
 */
public final class LoadCallback implements ServerLoader.Callback, okhttp3.Callback, k2.b_2 {
    public final Object owner;
    public final int selector;

    public LoadCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 2: {
                Info_Activity_DS ds = (Info_Activity_DS) owner;
                if (!ScreenSteps.keepSites(ds, cache)) {
                    ds.runOnUiThread(() -> Info_Activity_DS.showContent(ds));
                    return;
                }
                new HomeRunnable(ds, cache.dramaslayer, 9).run();
                break;
            }
            default:
                break;
        }
    }

    public String url;
    private HostAnswer answer;

    public LoadCallback(Object owner, String url, int selector) {
        this(owner, selector);
        this.url = url;
        this.answer = new HostAnswer(owner, url, selector);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (answer != null) {
            answer.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (answer != null) {
            answer.onResponse(call, response);
        } else {
            response.close();
        }
    }

    @Override
    public void f(String response) {
        if (answer != null) {
            answer.f(response);
        }
    }

    @Override
    public void b(i2.a_2 error) {
        if (answer != null) {
            answer.b(error);
        }
    }
}
