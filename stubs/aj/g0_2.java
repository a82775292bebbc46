// Stand-in: OkHttp's Request under its R8 name aj.g0_2, a cg.w_2; new g0_2(builder) = builder.build().
package aj;

import okhttp3.Request;

public class g0_2 extends cg.w_2 {
    public final Request request;

    public g0_2(Request request) {
        super(request);
        this.request = request;
    }

    public g0_2(f0_2 builder) {
        this(builder.real());
    }
}
