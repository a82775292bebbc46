// OkHttpClient.Builder (okhttp3) under the name network.HttpClient: a cg.u_2.a_2.
package network;

import java.util.List;
import okhttp3.Interceptor;

public class HttpClient extends cg.u_2.a_2 {
    /** the live interceptor list */
    public final List<Interceptor> interceptors = builder.interceptors();
    /** the live interceptor list */
    public final List<Interceptor> options = builder.interceptors();
}
