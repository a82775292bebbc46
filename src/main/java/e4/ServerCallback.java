package e4;

import app.net.ScreenSteps;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import app.network.callback.ResultListener;

import core.AppConfig;
import core.ConfigLoader;

import errors.ErrorInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * Callback (owner) of Server_Activity_CM:
 * - the config (ConfigLoader, when the application had none): kept on the application, its ad
 *   ids copied as onCreate copies them, then the servers are loaded (UiRunnable 0); without a
 *   config the retry layout shows;
 * - a host's page, from fetchApiResponse (OkHttp) or loadEmbedPage (a string answer): its first
 *   direct media address is listed (resolvers.HostLinkCallback.found).
 */
public final class ServerCallback implements ConfigLoader.Callback, Callback, ResultListener {
    public final Server_Activity_CM owner;

    public ServerCallback(Server_Activity_CM owner) {
        this.owner = owner;
    }

    @Override
    public void onConfig(AppConfig config) {
        Server_Activity_CM a = owner;
        if (!ScreenSteps.keepConfig(a, config)) {
            a.runOnUiThread(() -> Server_Activity_CM.showRetryButton(a));
            return;
        }
        a.adUnitId = config.adUnitId;
        a.applovinId = config.applovinId;
        a.interstitialId = config.interstitialId;
        a.adMode = config.adMode;
        a.runOnUiThread(new UiRunnable(a, 0));
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        String media;
        try (Response r = response) {
            media = PageResolver.mediaOf(r);
        } catch (IOException | RuntimeException e) {
            media = null;
        }
        HostLinkCallback.found(owner, media, response.request().url().toString());
    }

    @Override
    public void onResult(String page) {
        HostLinkCallback.found(owner, PageResolver.firstMedia(page), null);
    }

    @Override
    public void onError(ErrorInfo error) {
    }
}
