package androidx.fragment.app;

import com.dravinor.day.Server_RO.Activity.List_Activity_RO;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * The app's own R8-merged lambda class that R8 placed in the package androidx.fragment.app (not a
 * library class): the proxy authenticator of the screens that load through an HTTP proxy. Each
 * case answers the proxy's challenge with the user name and password that its screen read from
 * its intent (or its config).
 */
public final class l_2 implements Authenticator {
    public final Object owner;
    public final int selector;

    public l_2(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String user;
        String password;
        switch (selector) {
            case 19: {
                List_Activity_RO activity = (List_Activity_RO) owner;
                user = activity.proxyUsername;
                password = activity.proxyPassword;
                break;
            }
            default:
                return null;
        }
        return response.request().newBuilder()
                .header("Proxy-Authorization", Credentials.basic(user, password))
                .build();
    }
}
