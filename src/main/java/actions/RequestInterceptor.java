package actions;

import servers.ServerInterceptor;

/** The interceptor of Episeod_Activity_SM.fetchWithProxy (0) under this name: a servers.ServerInterceptor. */
public final class RequestInterceptor extends ServerInterceptor {
    public RequestInterceptor(int selector) {
        super(selector);
    }
}
