package servers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * R8-merged OkHttp interceptor (selector) of the SM screens that load through the HTTP proxy:
 * Server_Activity_SM 0 fetchWithProxy, 1 fetchWithProxyAlt, 2 openInWebView; its other names
 * (SearchInterceptor 1, actions.RequestInterceptor 0, network.ResponseHandler 23) extend it. The
 * site's request headers are nowhere in the tree: each passes the request on as it is.
 */
public class ServerInterceptor implements Interceptor {
    public final int selector;

    public ServerInterceptor(int selector) {
        this.selector = selector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
