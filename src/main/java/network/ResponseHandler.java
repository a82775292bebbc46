package network;

import servers.ServerInterceptor;

/**
 * The interceptor (owner, selector) of List_Activity_SM.fetchPage (23) under this name: a
 * servers.ServerInterceptor, which passes the request on as it is.
 */
public final class ResponseHandler extends ServerInterceptor {
    public final Object owner;

    public ResponseHandler(Object owner, int selector) {
        super(selector);
        this.owner = owner;
    }
}
