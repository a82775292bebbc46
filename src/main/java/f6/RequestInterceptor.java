package f6;

import servers.ServerInterceptor;

/** The interceptor of Server_Activity_SO's proxied clients (0 resolveProxiedEmbed, 1 createProxiedClient) under this name: a servers.ServerInterceptor. */
public final class RequestInterceptor extends ServerInterceptor {
    public RequestInterceptor(int selector) {
        super(selector);
    }
}
