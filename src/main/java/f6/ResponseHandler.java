package f6;

import com.dravinor.day.Utils.MyApplication;

import java.io.IOException;

import androidx.fragment.app.l_2;

import core.AppConfig;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import resolvers.HostLinkCallback;

/**
 * R8-merged handler (owner, selector) of Server_Activity_SO. As the proxy authenticator of its
 * proxied clients (0 resolveProxiedEmbed, 1 createProxiedClient): the proxy's challenge is
 * answered with the user name and password of the app's config. As the callback of
 * resolveWebViewEmbed's page (0): the page that the hidden WebView would run is nowhere in the
 * tree; the plainest form lists its first direct media address (resolvers.HostLinkCallback).
 */
public final class ResponseHandler implements Authenticator, Callback {
    public final Object owner;
    public final int selector;

    public ResponseHandler(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        switch (selector) {
            case 0:
            case 1: {
                AppConfig config = ((MyApplication) ((android.app.Activity) owner).getApplication()).config;
                return config == null ? null : l_2.withCredentials(response, config.proxyUser, config.proxyPassword);
            }
            default:
                return null;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (selector == 0) {
            HostLinkCallback.found(owner, null, null);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (selector != 0) {
            response.close();
            return;
        }
        HostLinkCallback.answer(owner, response);
    }
}
