// OkHttpClient (okhttp3) under its R8 name ei.v_2 of the Server_MF/MO build: a cg.u_2 (newCall a(req), enqueue H(cb)), with v_2.a = OkHttpClient.Builder (c/g = read/write timeout).
package ei;

import java.util.concurrent.TimeUnit;

public class v_2 extends cg.u_2 {

    public v_2() {
        super();
    }

    public v_2(cg.u_2.a_2 builder) {
        super(builder);
    }

    public static class a extends cg.u_2.a_2 {
        public a g(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
