package u4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * R8-merged interceptor (owner, selector) of the proxy client. 4: Server_Activity_FS; the proxy's
 * credentials are answered by its authenticator (androidx.fragment.app.l_2 4), so the request
 * goes on as it is.
 */
public final class ProxyInterceptor implements Interceptor {
    public final Object owner;
    public final int selector;

    public ProxyInterceptor(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
