package servers;

import androidx.fragment.app.l_2;

import com.dravinor.day.Server_SM.Activity.Server_Activity_SM;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import resolvers.HostLinkCallback;

/**
 * R8-merged proxy authenticator and callback (owner, selector) of Server_Activity_SM. As the
 * authenticator of its proxy clients (0 fetchWithProxy, 1 fetchWithProxyAlt, 2 openInWebView) it
 * answers the proxy's challenge with the config's user name and password. As the callback of
 * openInWebView's page (0) it is a host answer, listed as a link (resolvers.HostLinkCallback: the
 * page's first direct media address, the plainest form, as the host's page is nowhere in the tree).
 */
public final class ServerHandler extends HostLinkCallback implements Authenticator {
    public ServerHandler(Object owner, int selector) {
        super(owner, null, selector);
    }

    @Override
    public Request authenticate(Route route, Response response) {
        switch (selector) {
            case 0:
            case 1:
            case 2: {
                Server_Activity_SM sm = (Server_Activity_SM) owner;
                return l_2.withCredentials(response, sm.proxyUserValue, sm.proxyPassValue);
            }
            default:
                return null;
        }
    }
}
