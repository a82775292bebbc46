// Stand-in: OkHttp's RequestBody under its R8 name (a wrapper; form bodies may extend it).
package bj;

import okhttp3.RequestBody;

public class d_2 {
    public final RequestBody body;

    public d_2(RequestBody body) {
        this.body = body;
    }
}
