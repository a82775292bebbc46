// Stand-in: OkHttp's Request.Builder under its R8 name aj.f0_2, a cg.w_2.Base (f = url, e = method, a = header) that builds an aj.g0_2, so that the shared request helpers take it.
package aj;

import okhttp3.Request;

public class f0_2 extends cg.w_2.Base<f0_2, g0_2> {

    @Override
    protected g0_2 wrap(Request request) {
        return new g0_2(request);
    }
}
