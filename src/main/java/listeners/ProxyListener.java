package listeners;

import com.dravinor.day.Server_FS.Activity.List_Activity_FS;
import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * R8-merged interceptor (owner, selector) of the proxy clients: the request goes on with the
 * screen's timeout (timeoutMillis) for connecting and reading through the proxy.
 * 2: List_Activity_FS, 3: SearchActivity_FS, 9: SearchActivity_MP.
 */
public final class ProxyListener implements Interceptor {
    public final Object owner;
    public final int selector;

    public ProxyListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int timeout;
        switch (selector) {
            case 2:
                timeout = ((List_Activity_FS) owner).timeoutMillis;
                break;
            case 3:
                timeout = ((SearchActivity_FS) owner).timeoutMillis;
                break;
            case 9:
                timeout = ((SearchActivity_MP) owner).timeoutMillis;
                break;
            default:
                return chain.proceed(chain.request());
        }
        return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .proceed(chain.request());
    }
}
