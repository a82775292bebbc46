// OkHttpClient.Builder (okhttp3) under the name aj.HttpClient: a cg.u_2.a_2.
package aj;

import java.util.List;
import okhttp3.Interceptor;

public class HttpClient extends cg.u_2.a_2 {
    /** the live interceptor list */
    public final List<Interceptor> interceptors = builder.interceptors();
}
