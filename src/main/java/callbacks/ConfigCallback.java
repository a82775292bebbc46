package callbacks;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;
import com.dravinor.day.Server_YO.Activity.Server_Activity_YO;
import com.dravinor.day.Utils.MyApplication;

import app.anime.ui.EpisodeListCallback2;

import core.AppConfig;
import core.ConfigLoader;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * R8-merged config callback. Its forms in the tree: (owner) of Server_Activity_RO, (owner,
 * selector) of Server_Activity_SA and Server_Activity_YO, and (owner, attempts, client, request)
 * of Server_Activity_WA; the forms without a selector have a constant of their own (SERVER_RO,
 * SERVER_WA).
 * 17 Server_Activity_YO, when the application had no config yet: the loaded config is kept on the
 * application and applied to the screen; without one the retry layout shows.
 * SERVER_WA Server_Activity_WA's config request (an OkHttp callback), the first step of its server
 * chain: its answer goes to app.anime.ui.EpisodeListCallback2, the same form under its folder's
 * name, which nothing else starts (it stores the config, retries a failed request three times, and
 * starts the next step).
 */
public class ConfigCallback implements ConfigLoader.Callback, Callback {
    public static final int SERVER_RO = -1;
    public static final int SERVER_WA = -2;

    public final Object owner;
    public final int selector;
    public int[] attempts;
    public Object client;
    public Object request;

    public ConfigCallback(Object owner) {
        this(owner, SERVER_RO);
    }

    public ConfigCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    public ConfigCallback(Object owner, int[] attempts, Object client, Object request) {
        this(owner, SERVER_WA);
        this.attempts = attempts;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onConfig(AppConfig config) {
        switch (selector) {
            case 17:
                configServerYo(config);
                break;
            default:
                break;
        }
    }

    private void configServerYo(AppConfig config) {
        Server_Activity_YO a = (Server_Activity_YO) owner;
        if (config == null) {
            a.runOnUiThread(() -> Server_Activity_YO.showRetryState(a));
            return;
        }
        MyApplication app = (MyApplication) a.getApplication();
        if (app.config == null) {
            app.config = config;
        }
        a.applyConfig(config);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case SERVER_WA:
                caseWaServer().onFailure(call, e);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (selector) {
            case SERVER_WA:
                caseWaServer().onResponse(call, response);
                break;
            default:
                response.close();
                break;
        }
    }

    private EpisodeListCallback2 caseWaServer() {
        return new EpisodeListCallback2((Server_Activity_WA) owner, attempts, new http.HttpClient(),
                new http.HttpRequest(((cg.w_2) request).real));
    }
}
