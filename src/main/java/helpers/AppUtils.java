package helpers;

import cg.u_2;
import java.net.Proxy;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class AppUtils extends he.AppUtils {
    @SafeVarargs
    public static <B extends u_2.a_2> B newClientBuilder(Proxy httpProxy, B... type) {
        return proxy.ProxyHelper.builderWithProxy(httpProxy, type);
    }
}
