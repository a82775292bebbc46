package network;

import cg.u_2;
import java.net.Proxy;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class HttpClientFactory {

    /** A client of the class the caller expects, going through the proxy. */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <C extends u_2> C withProxy(Proxy httpProxy, C... type) {
        u_2.a_2 builder = proxy.ProxyHelper.builderWithProxy(httpProxy);
        return util.CallerTypes.newInstance(type, () -> (C) new u_2(builder), builder);
    }
}
