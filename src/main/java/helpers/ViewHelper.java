package helpers;

import android.view.View;
import cg.u_2;
import java.net.Proxy;
import java.util.List;
import n6.InsetsListener;
import okhttp3.Interceptor;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class ViewHelper {
    public static void applyInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    @SafeVarargs
    public static <B extends u_2.a_2> B clientWithProxy(Proxy httpProxy, B... type) {
        return proxy.ProxyHelper.builderWithProxy(httpProxy, type);
    }

    @SafeVarargs
    public static <C extends u_2> C buildClient(List<Interceptor> interceptors, Interceptor interceptor, u_2.a_2 builder, C... type) {
        return proxy.ProxyHelper.buildClient(interceptors, interceptor, builder, type);
    }
}
