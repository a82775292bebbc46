package androidx.fragment.app;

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
        // The screens are read by their field names, so that this class builds before the
        // screens of the parts not yet in.
        switch (selector) {
            case 2:  // List_Activity_FS
            case 3:  // SearchActivity_FS
            case 19: // List_Activity_RO
                user = field("proxyUsername");
                password = field("proxyPassword");
                break;
            case 4:  // Server_Activity_FS
                user = field("proxyUser");
                password = field("proxyPassword");
                break;
            case 9:  // SearchActivity_MP
            case 23: // List_Activity_SM
                user = field("username");
                password = field("password");
                break;
            default:
                return null;
        }
        return withCredentials(response, user, password);
    }

    /** The proxy's challenge answered with a user name and password (the other proxy authenticators' form). */
    public static Request withCredentials(Response response, String user, String password) {
        return response.request().newBuilder()
                .header("Proxy-Authorization", Credentials.basic(user, password))
                .build();
    }

    /** The screen's string field of that name (null when it has none). */
    private String field(String name) {
        try {
            return (String) owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
