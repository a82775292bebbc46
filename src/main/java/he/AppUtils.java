package he;

import android.view.View;
import cg.u_2;
import java.net.Proxy;
import n6.InsetsListener;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class AppUtils {
    public static void applyInsets(int selector, View view) {
        ui.UiUtils.applyInsets(selector, view);
    }

    @SafeVarargs
    public static <B extends u_2.a_2> B proxyClientBuilder(Proxy httpProxy, B... type) {
        return proxy.ProxyHelper.builderWithProxy(httpProxy, type);
    }
}
