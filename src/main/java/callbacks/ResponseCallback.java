package callbacks;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Authenticator;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector) of the pages fetched with the session cookie.
 * Server_Activity_JO: 0 fetchVideo (and the converted address of convertUrl), 1 fetchPage,
 * 2 fetchEmbed, 3 fetchSource. The pages are nowhere in the tree: each case takes the plainest
 * working form, the first direct media address of the page (resolvers.PageResolver).
 * As a proxy authenticator (Server_Activity_FH builds one with 0), it answers the proxy's
 * challenge with the proxy user and password of the app's config.
 */
public final class ResponseCallback implements Callback, Authenticator {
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
            case 2:
            case 3:
                PageResolver.failed((Server_Activity_JO) owner, null, call);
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
            case 2:
            case 3:
                PageResolver.answer((Server_Activity_JO) owner, null, response);
                break;
            default:
                response.close();
                break;
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        android.app.Application app = owner instanceof android.app.Activity ? ((android.app.Activity) owner).getApplication() : null;
        if (app instanceof com.dravinor.day.Utils.MyApplication) {
            core.AppConfig config = ((com.dravinor.day.Utils.MyApplication) app).config;
            if (config != null && config.proxyUser != null && config.proxyPassword != null) {
                return response.request().newBuilder()
                        .header("Proxy-Authorization", Credentials.basic(config.proxyUser, config.proxyPassword))
                        .build();
            }
        }
        return null;
    }
}
