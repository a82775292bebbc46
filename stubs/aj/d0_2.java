// Stand-in: OkHttp's OkHttpClient under its R8 name aj.d0_2, a cg.u_2 (a = newCall; the call's e = enqueue with an okhttp3.Callback), so that the shared request helpers take it.
package aj;

import okhttp3.OkHttpClient;

public class d0_2 extends cg.u_2 {

    public d0_2() {
        super();
    }

    /** new d0_2(builder) = builder.build() */
    public d0_2(cg.u_2.a_2 builder) {
        super(builder);
    }

    public d0_2(OkHttpClient client) {
        super(client);
    }
}
