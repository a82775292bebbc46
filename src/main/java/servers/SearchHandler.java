package servers;

import androidx.fragment.app.l_2;

import com.dravinor.day.Server_SM.Activity.SearchActivity_SM;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * R8-merged proxy authenticator (owner, selector). 1: SearchActivity_SM.loadResults: the proxy's
 * challenge is answered with the user name and password of the screen's intent.
 */
public final class SearchHandler implements Authenticator {
    public final Object owner;
    public final int selector;

    public SearchHandler(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        switch (selector) {
            case 1: {
                SearchActivity_SM search = (SearchActivity_SM) owner;
                return l_2.withCredentials(response, search.proxyUsername, search.proxyPassword);
            }
            default:
                return null;
        }
    }
}
