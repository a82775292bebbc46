package callbacks;

import androidx.activity.i_2;

import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;
import com.dravinor.day.Server_DS.Activity.Server_Activity_DS;
import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;
import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;
import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;
import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;
import com.dravinor.day.Server_SO.Activity.Info_Activity_SO;
import com.dravinor.day.Server_SO.Activity.Server_Activity_SO;
import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;
import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;

import app.anime.ui.EpisodeListCallback2;
import app.net.ScreenSteps;

import core.AdCache;
import core.AppConfig;
import core.ConfigLoader;

import loaders.ServerLoader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import resolvers.HostList;

import tasks.HomeDataTask;

import y4.ShowContentTask;

/**
 * R8-merged config callback of the server screens: the loaded config is kept on the application
 * (when it has none yet) and applied to the screen; without one the screen's retry layout shows.
 * SINGLE, the form without a selector: Server_Activity_RO (ConfigLoader), also the answer of its
 * host resolver resolveSingle (resolvers.HostList). 3: Server_Activity_SA. 17: Server_Activity_YO.
 * RETRYING: Server_Activity_WA's config request, the first step of its server chain; its answer
 * goes to app.anime.ui.EpisodeListCallback2, the same form under its folder's name, which nothing
 * else starts (it stores the config, retries a failed request three times, and starts the next step).
 * The other config callbacks' cases, under their names (each extends this one): 7 Server_Activity_DS
 * (a4), 13 Server_Activity_FS (g4), 14 Server_Activity_SO (p5), 21 Server_Activity_JO (loaders), the
 * same steps. Of the sites' data (ServerLoader 18), when the application had none: 13
 * Info_Activity_SO (config: the site's address, seedrama, goes to HomeDataTask), 16 Info_Activity_HB
 * (g4: the title is read, ShowContentTask 1), 27 Info_Activity_BN (g3: the title is loaded from BN's
 * site, as androidx.appcompat.widget.j_2 19 does with the cached data); without data the retry shows.
 */
public class ConfigCallback implements ConfigLoader.Callback, ServerLoader.Callback, Callback {
    /** The selector of the form that takes none. */
    public static final int SINGLE = -1;
    /** The selector of the form with attempts, client and request. */
    public static final int RETRYING = -2;

    public final Object owner;
    public final int selector;
    public final int[] attempts;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ConfigCallback(Object owner) {
        this(owner, SINGLE);
    }

    public ConfigCallback(Object owner, int selector) {
        this(owner, null, null, null, selector);
    }

    public ConfigCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request) {
        this(owner, attempts, client, request, RETRYING);
    }

    private ConfigCallback(Object owner, int[] attempts, cg.u_2 client, cg.w_2 request, int selector) {
        this.owner = owner;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public void onConfig(AppConfig config) {
        switch (selector) {
            case SINGLE:
                caseRoServer(config);
                break;
            case 3:
                caseSaServer(config);
                break;
            case 17:
                configServerYo(config);
                break;
            case 7: {
                Server_Activity_DS ds = (Server_Activity_DS) owner;
                if (!ScreenSteps.keepConfig(ds, config)) {
                    ds.runOnUiThread(() -> Server_Activity_DS.resetLoadingState(ds));
                    return;
                }
                ds.applyServerConfig(config);
                break;
            }
            case 13:
                caseFsServer((Server_Activity_FS) owner, config);
                break;
            case 14:
                caseSoServer(config);
                break;
            case 21: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                if (!ScreenSteps.keepConfig(jo, config)) {
                    jo.runOnUiThread(() -> Server_Activity_JO.showRetryLayout(jo));
                    return;
                }
                jo.applyConfig(config);
                break;
            }
            default:
                break;
        }
    }

    private static void caseFsServer(Server_Activity_FS a, AppConfig config) {
        if (!ScreenSteps.keepConfig(a, config)) {
            a.runOnUiThread(() -> {
                a.loadingView.setVisibility(android.view.View.GONE);
                Server_Activity_FS.showCheckLayout(a);
            });
            return;
        }
        a.applyConfig(config);
    }

    private void caseSoServer(AppConfig config) {
        Server_Activity_SO so = (Server_Activity_SO) owner;
        if (ScreenSteps.keepConfig(so, config)) {
            so.applyAppConfig(config);
        } else {
            so.runOnUiThread(() -> {
                so.loadingView.setVisibility(android.view.View.GONE);
                Server_Activity_SO.showRetryState(so);
            });
        }
    }

    @Override
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 13:
                caseSoInfo(cache);
                break;
            case 16:
                caseHbInfo(cache);
                break;
            case 27: {
                Info_Activity_BN a = (Info_Activity_BN) owner;
                a.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(a, cache)) {
                        Info_Activity_BN.showContent(a);
                        return;
                    }
                    i_2.loadBn(a, cache.arabictoons);
                });
                break;
            }
            default:
                break;
        }
    }

    private void caseSoInfo(AdCache cache) {
        Info_Activity_SO info = (Info_Activity_SO) owner;
        if (ScreenSteps.keepSites(info, cache)) {
            new HomeDataTask(info, cache.seedrama, 25).run();
        } else {
            info.runOnUiThread(() -> Info_Activity_SO.showRetry(info));
        }
    }

    private void caseHbInfo(AdCache cache) {
        Info_Activity_HB info = (Info_Activity_HB) owner;
        info.runOnUiThread(() -> {
            if (ScreenSteps.keepSites(info, cache)) {
                new ShowContentTask(info, cache.animhq, 1).run();
            } else {
                Info_Activity_HB.showRetryLayout(info);
            }
        });
    }

    private void caseRoServer(AppConfig config) {
        if (owner instanceof Server_Activity_RO) {
            Server_Activity_RO ro = (Server_Activity_RO) owner;
            if (ScreenSteps.keepConfig(ro, config)) {
                ro.applyConfig(config);
            } else {
                ro.runOnUiThread(() -> Server_Activity_RO.showCheckLayout(ro));
            }
        }
    }

    private void caseSaServer(AppConfig config) {
        if (owner instanceof Server_Activity_SA) {
            Server_Activity_SA sa = (Server_Activity_SA) owner;
            if (ScreenSteps.keepConfig(sa, config)) {
                sa.applyConfig(config);
            } else {
                sa.runOnUiThread(() -> Server_Activity_SA.showRetry(sa));
            }
        }
    }

    private void configServerYo(AppConfig config) {
        Server_Activity_YO a = (Server_Activity_YO) owner;
        if (!ScreenSteps.keepConfig(a, config)) {
            a.runOnUiThread(() -> Server_Activity_YO.showRetryState(a));
            return;
        }
        a.applyConfig(config);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (selector == RETRYING) {
            caseWaServer().onFailure(call, e);
            return;
        }
        if (selector == SINGLE && HostList.lists(owner)) {
            HostList.answered(owner);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (selector == RETRYING) {
            caseWaServer().onResponse(call, response);
            return;
        }
        if (selector == SINGLE && HostList.lists(owner)) {
            HostList.answer(owner, null, response);
        } else {
            response.close();
        }
    }

    private EpisodeListCallback2 caseWaServer() {
        return new EpisodeListCallback2((Server_Activity_WA) owner, attempts, new http.HttpClient(),
                new http.HttpRequest(request.real));
    }
}
