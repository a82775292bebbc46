package androidx.fragment.app;

import com.dravinor.day.Server_FS.Activity.List_Activity_FS;
import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;
import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;
import com.dravinor.day.Server_RO.Activity.List_Activity_RO;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;
import com.dravinor.day.Server_SM.Activity.List_Activity_SM;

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
        switch (selector) {
            case 2: {
                List_Activity_FS activity = (List_Activity_FS) owner;
                return withCredentials(response, activity.proxyUsername, activity.proxyPassword);
            }
            case 3: {
                SearchActivity_FS activity = (SearchActivity_FS) owner;
                return withCredentials(response, activity.proxyUsername, activity.proxyPassword);
            }
            case 4: {
                Server_Activity_FS activity = (Server_Activity_FS) owner;
                return withCredentials(response, activity.proxyUser, activity.proxyPassword);
            }
            case 19: {
                List_Activity_RO activity = (List_Activity_RO) owner;
                return withCredentials(response, activity.proxyUsername, activity.proxyPassword);
            }
            case 9: {
                SearchActivity_MP activity = (SearchActivity_MP) owner;
                return withCredentials(response, activity.username, activity.password);
            }
            case 23: {
                List_Activity_SM activity = (List_Activity_SM) owner;
                return withCredentials(response, activity.username, activity.password);
            }
            default:
                return null;
        }
    }

    /** The proxy's challenge answered with a user name and password (the other proxy authenticators' form). */
    public static Request withCredentials(Response response, String user, String password) {
        return response.request().newBuilder()
                .header("Proxy-Authorization", Credentials.basic(user, password))
                .build();
    }
}
