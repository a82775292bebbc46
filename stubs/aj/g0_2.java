// Stand-in: OkHttp's Request under its R8 name; new g0_2(builder) = builder.build().
package aj;

import okhttp3.Request;

public class g0_2 {
    public final Request request;

    public g0_2(f0_2 builder) {
        this.request = builder.builder.build();
    }
}
