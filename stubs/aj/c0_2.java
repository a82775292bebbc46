// OkHttpClient.Builder (okhttp3) under the name aj.c0_2: a cg.u_2.a_2.
package aj;

import java.util.List;
import okhttp3.Interceptor;

public class c0_2 extends cg.u_2.a_2 {
    /** the live interceptor list */
    public final List<Interceptor> c = builder.interceptors();
}
