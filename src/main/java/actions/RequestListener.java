package actions;

import androidx.fragment.app.l_2;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * R8-merged proxy authenticator (owner, selector). 0: Episeod_Activity_SM.fetchWithProxy: the
 * proxy's challenge is answered with the user name and password of the screen's intent.
 */
public final class RequestListener implements Authenticator {
    public final Object owner;
    public final int selector;

    public RequestListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        switch (selector) {
            case 0: {
                Episeod_Activity_SM episodes = (Episeod_Activity_SM) owner;
                return l_2.withCredentials(response, episodes.username, episodes.password);
            }
            default:
                return null;
        }
    }
}
