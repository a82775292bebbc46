package factory;

import cg.u_2;
import java.net.Proxy;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class HttpClientFactory {
    @SafeVarargs
    public static <B extends u_2.a_2> B withProxy(Proxy httpProxy, B... type) {
        return proxy.ProxyHelper.builderWithProxy(httpProxy, type);
    }
}
