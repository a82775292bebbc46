package callbacks;

import com.dravinor.day.Server_RO.Activity.Server_Activity_RO;
import com.dravinor.day.Server_SA.Activity.Server_Activity_SA;
import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;
import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;

import app.anime.ui.EpisodeListCallback2;
import app.net.ScreenSteps;

import core.AppConfig;
import core.ConfigLoader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import resolvers.HostList;

/**
 * R8-merged config callback of the server screens: the loaded config is kept on the application
 * (when it has none yet) and applied to the screen; without one the screen's retry layout shows.
 * SINGLE, the form without a selector: Server_Activity_RO (ConfigLoader), also the answer of its
 * host resolver resolveSingle (resolvers.HostList). 3: Server_Activity_SA. 17: Server_Activity_YO.
 * RETRYING: Server_Activity_WA's config request, the first step of its server chain; its answer
 * goes to app.anime.ui.EpisodeListCallback2, the same form under its folder's name, which nothing
 * else starts (it stores the config, retries a failed request three times, and starts the next step).
 */
public class ConfigCallback implements ConfigLoader.Callback, Callback {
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
            default:
                break;
        }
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
