package proxy;

import cg.u_2;
import java.net.Proxy;
import java.util.List;
import okhttp3.Interceptor;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class ProxyHelper {
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <B extends u_2.a_2> B builderWithProxy(Proxy httpProxy, B... type) {
        // A client builder of the class the caller expects, going through the proxy.
        B builder = util.CallerTypes.newInstance(type, () -> (B) new u_2.a_2());
        builder.builder.proxy(httpProxy);
        return builder;
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <C extends u_2> C buildClient(List<Interceptor> interceptors, Interceptor interceptor, u_2.a_2 builder, C... type) {
        // Adds the interceptor, then builds a client of the class the caller expects.
        interceptors.add(interceptor);
        return util.CallerTypes.newInstance(type, () -> (C) new u_2(builder), builder);
    }
}
