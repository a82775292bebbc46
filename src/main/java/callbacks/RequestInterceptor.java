package callbacks;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * R8-merged interceptor (selector). 0: the client of Server_Activity_FH's requestViaProxy: the
 * request goes on as it is (nothing in the tree tells what the interceptor adds).
 */
public final class RequestInterceptor implements Interceptor {
    public final int selector;

    public RequestInterceptor(int selector) {
        this.selector = selector;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
