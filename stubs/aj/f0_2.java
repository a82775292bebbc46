// Stand-in: OkHttp's Request.Builder under its R8 name (f = url, e = method, a = header).
package aj;

import okhttp3.Request;

public class f0_2 {
    public final Request.Builder builder = new Request.Builder();

    public final f0_2 f(String url) {
        builder.url(url);
        return this;
    }

    public final f0_2 e(String method, bj.d_2 body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    public final f0_2 a(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
