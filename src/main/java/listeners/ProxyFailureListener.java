package listeners;

import com.dravinor.day.Server_RO.Activity.List_Activity_RO;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * R8-merged interceptor (owner, selector) of the screens that read through an HTTP proxy.
 * 19: List_Activity_RO: an answer the proxy refuses for good (407, after its authenticator had
 * its turn) shows the screen's retry panel; the answer goes on to the page callback.
 */
public final class ProxyFailureListener implements Interceptor {
    public final Object owner;
    public final int selector;

    public ProxyFailureListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        switch (selector) {
            case 19: {
                if (response.code() == 407) {
                    List_Activity_RO list = (List_Activity_RO) owner;
                    list.runOnUiThread(() -> List_Activity_RO.showRetry(list));
                }
                break;
            }
            default:
                break;
        }
        return response;
    }
}
